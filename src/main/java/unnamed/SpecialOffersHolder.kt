package unnamed

import android.content.SharedPreferences

/**
 * The limited-time offers' settings: whether the app offers them at all, and the preferences where
 * the user's choice (SPECIAL_OFFERS_DISABLED) is kept.
 */
class SpecialOffersHolder(@JvmField val enabled: Boolean, @JvmField val preferences: SharedPreferences)

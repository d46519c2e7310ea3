package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences of the limited-time offers: "SPECIAL_OFFERS_DISABLED" is true once the user
 * turned offers off in the app options. [enabled] says whether the app makes offers at all.
 */
class OfferStore(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("ltoengine", Context.MODE_PRIVATE)
    @JvmField val enabled: Boolean = true
}

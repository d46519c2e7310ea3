/*
 * A settings entry that always gets the ads preference key and title, whichever of its four
 * constructors builds it.
 */
package net.garvotec.android.commons.ads.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.preference.Preference
import unnamed.StringResources

@Keep
class AdsPreference : Preference {
    constructor(context: Context) : super(context, null) {
        // The key is set after the super call, so it replaces any key given in XML attributes.
        key = context.getString(StringResources.pref_key_ads)
        setTitle(StringResources.global_preferences_ads_type)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        key = context.getString(StringResources.pref_key_ads)
        setTitle(StringResources.global_preferences_ads_type)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        key = context.getString(StringResources.pref_key_ads)
        setTitle(StringResources.global_preferences_ads_type)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        key = context.getString(StringResources.pref_key_ads)
        setTitle(StringResources.global_preferences_ads_type)
    }
}

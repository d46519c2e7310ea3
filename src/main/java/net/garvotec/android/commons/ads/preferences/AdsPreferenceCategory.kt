/*
 * A settings category header that gets the ads category key and title the same way in all four
 * constructors, overriding any XML values.
 */
package net.garvotec.android.commons.ads.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.preference.PreferenceCategory
import unnamed.StringResources

@Keep
class AdsPreferenceCategory : PreferenceCategory {
    /**
     * This form passes null attributes to the base class, for building the category in code.
     */
    constructor(context: Context) : super(context, null) {
        key = context.getString(StringResources.pref_key_ads_category)
        setTitle(StringResources.global_preferences_category_ads)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        key = context.getString(StringResources.pref_key_ads_category)
        setTitle(StringResources.global_preferences_category_ads)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        key = context.getString(StringResources.pref_key_ads_category)
        setTitle(StringResources.global_preferences_category_ads)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        key = context.getString(StringResources.pref_key_ads_category)
        setTitle(StringResources.global_preferences_category_ads)
    }
}

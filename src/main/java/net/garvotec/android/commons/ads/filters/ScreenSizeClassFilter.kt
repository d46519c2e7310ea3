/*
 * Hides a listed ad format when the screen size class is below a minimum, and lets every other
 * format through.
 */
package net.garvotec.android.commons.ads.filters

import android.content.Context
import android.content.res.Configuration
import unnamed.AdFormat

/**
 * Filters out ad formats that are too large for compact screen size class.
 */
public class ScreenSizeClassFilter(
    private val minScreenSizeClass: Int = Configuration.SCREENLAYOUT_SIZE_LARGE,
    private val excludedTypes: Set<AdFormat> = setOf(
        AdFormat.NATIVE_AD_BANNER_STYLE,
    )
) : AdPlacementFilter {
    override fun isAdPlacementSuitable(placementSize: AdFormat, context: Context): Boolean {
        if (excludedTypes.contains(placementSize)) {
            val configuration = context.resources.configuration
            // Masking keeps only the size bits: a NORMAL screen (2) is below the default LARGE
            // (3), so it is hidden.
            val screenSizeClass = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            return screenSizeClass >= minScreenSizeClass
        }
        return true
    }
}

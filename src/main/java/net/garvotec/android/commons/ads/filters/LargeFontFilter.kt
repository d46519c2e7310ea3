package net.garvotec.android.commons.ads.filters

import android.content.Context
import unnamed.AdFormat

/**
 * Filters out large font ad formats. Some ad formats are not suitable for large fonts.
 * Ad formats will be visible if condition is false:
 * - **fontScale > fontScaleThreshold** - the font is too large
 *
 * @param fontScaleThreshold maximum font scale for ad formats (default is 1.3)
 * @param excludedTypes ad formats that will be excluded because they have fixed heights or
 * in generic means: ad formats that will not scale well with screens
 */
public class LargeFontFilter(
    private val fontScaleThreshold: Float = 1.3f,
    private val excludedTypes: Set<AdFormat> = setOf(
        AdFormat.NATIVE_AD_BANNER_STYLE,
        AdFormat.RECTANGLE_BANNER,
    )
) : AdPlacementFilter {
    override fun isAdPlacementSuitable(placementSize: AdFormat, context: Context): Boolean {
        // Formats not in excludedTypes pass whatever the font scale.
        if (excludedTypes.contains(placementSize)) {
            val configuration = context.resources.configuration
            // The bound is inclusive: with the default 1.3, a font scale of exactly 1.3 still
            // shows the format and 1.31 hides it.
            return configuration.fontScale <= fontScaleThreshold
        }
        return true
    }
}

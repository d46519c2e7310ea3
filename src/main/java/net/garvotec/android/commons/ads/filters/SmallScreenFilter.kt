package net.garvotec.android.commons.ads.filters

import android.content.Context
import unnamed.AdFormat

/**
 * Filters out ads formats that are horizontally too large in comparison to screen size
 *
 * @param minScreenWidthDp minimum screen width for ad formats (default is 600, in dp units)
 * @param excludedTypes ad formats that will be excluded because they have fixed widths
 */
public class SmallScreenFilter(
    private val minScreenWidthDp: Int = 600,
    private val excludedTypes: Set<AdFormat> = setOf(
        AdFormat.NATIVE_AD_BANNER_STYLE,
        AdFormat.RECTANGLE_BANNER,
    )
) : AdPlacementFilter {
    override fun isAdPlacementSuitable(placementSize: AdFormat, context: Context): Boolean {
        // Formats not in excludedTypes are never hidden by this filter.
        if (excludedTypes.contains(placementSize)) {
            val configuration = context.resources.configuration
            // The comparison is strict: with the default 600, a screen exactly 600dp wide still
            // shows the format.
            val shouldHide =
                configuration.screenWidthDp < minScreenWidthDp
            return !shouldHide
        }
        return true
    }
}

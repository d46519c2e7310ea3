package net.garvotec.android.commons.ads.filters

import android.content.Context
import android.content.res.Configuration
import unnamed.AdFormat

/**
 * Filter out ad formats that are too large for compact layouts.
 * Ad formats will be visible only if all of following conditions are false:
 * - **screenWidth <= minScreenWidthDp** - the screen is too small
 * - **fontScale > fontScaleThreshold** - the font is too large
 * - **Orientation is LANDSCAPE and screenHeight <= minLandscapeHeightDp** - the layout is compact
 * vertically
 *
 * @param minScreenWidthDp minimum screen width for ad formats (default is 360)
 * @param fontScaleThreshold maximum font scale for ad formats (default is 1.1)
 * @param minLandscapeHeightDp minimum screen height for ad formats (default is 400)
 * @param excludedTypes ad formats that will be excluded because they have fixed heights or
 * in generic means: ad formats that will not scale well with screens
 */
public class CompactLayoutFilter(
    private val minScreenWidthDp: Int = 360,
    private val fontScaleThreshold: Float = 1.1f,
    private val minLandscapeHeightDp: Int = 400,
    private val excludedTypes: Set<AdFormat> = setOf(
        AdFormat.NATIVE_AD_BANNER_STYLE,
        AdFormat.RECTANGLE_BANNER,
    )
) : AdPlacementFilter {
    override fun isAdPlacementSuitable(placementSize: AdFormat, context: Context): Boolean {
        // Formats not in excludedTypes are always suitable, and the configuration is read only for
        // excluded ones.
        if (excludedTypes.contains(placementSize)) {
            val configuration = context.resources.configuration
            // && binds tighter than ||, so the height check applies only in landscape. With the
            // defaults, a 360dp-wide screen hides the format because the bound is inclusive, while
            // 361dp at font scale 1.1 shows it.
            val shouldHide =
                configuration.screenWidthDp <= minScreenWidthDp ||
                        configuration.fontScale > fontScaleThreshold ||
                        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                        configuration.screenHeightDp <= minLandscapeHeightDp

            return !shouldHide
        }
        return true
    }
}

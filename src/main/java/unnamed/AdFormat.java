package unnamed;

/**
 * The formats an ad placement can show. AdPlacementManager tells them apart by ordinal: 0 and 3 are
 * anchored adaptive banners (3 may collapse), 1 a medium rectangle, 2 a rewarded ad (no view), 4 a
 * native ad laid out as a banner.
 */
public enum AdFormat {
    ADAPTIVE_BANNER,
    RECTANGLE_BANNER,
    REWARDED_AD,
    OPTIONALLY_COLLAPSIBLE_ADAPTER_BANNER,
    NATIVE_AD_BANNER_STYLE
}

/*
 * Lists the app's ad placements, each tying a view resource id to a string key and an AdFormat
 * style.
 */
package unnamed;

public enum AdPlacement implements AdPlacement2 {
    CONFIGURE_WIDGET(ViewIds.ad_placement_configure_widget, "configure_widget"),
    CONFIGURE_WIDGET_NATIVE(
            ViewIds.ad_placement_configure_widget_native,
            "configure_widget_native",
            AdFormat.NATIVE_AD_BANNER_STYLE),
    MAIN_ACTIVITY(ViewIds.ad_placement_main_activity, "main_activity"),
    MAIN_ACTIVITY_NATIVE(
            ViewIds.ad_placement_main_activity_native,
            "main_activity_native",
            AdFormat.NATIVE_AD_BANNER_STYLE),
    CONFIGURE_WIDGET_REWARD_AD(
            ViewIds.ad_placement_configure_widget_reward_ad,
            "configure_widget_reward_ad",
            AdFormat.REWARDED_AD);

    public final int resId;
    public final String key;
    public final AdFormat style;

    /**
     * Entries given only an id and a key, such as MAIN_ACTIVITY, get ADAPTIVE_BANNER; the native
     * and reward entries pass their format to the three-argument constructor.
     */
    AdPlacement(int resId, String key) {
        this(resId, key, AdFormat.ADAPTIVE_BANNER);
    }

    AdPlacement(int resId, String key, AdFormat style) {
        this.resId = resId;
        this.key = key;
        this.style = style;
    }
}

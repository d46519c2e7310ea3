/*
 * Declares the fixed set of whole-number keys for ad event attributes. ActionHelper stores the
 * screen's dp size under two of them, widening each int to long, and the banner load callbacks
 * store durations in milliseconds under others.
 */
package unnamed;

/**
 * The ad events' parameters that hold whole numbers: durations in milliseconds, counts, sizes in
 * dp and 0/1 flags.
 */
public final class ActionKeys extends LongParam {
    /**
     * AdLoadAction puts here how long a cut-short load ran: the current time minus the load's
     * start. A load begun at 1000 and cancelled at 4000 gives 3000.
     */
    public static final ActionKeys ELAPSED = new ActionKeys("elapsed_ms");
    /**
     * Field names differ from the strings they are built with: PRIMARY_COUNT carries
     * "impressions", SECONDARY_COUNT "clicks".
     */
    public static final ActionKeys PRIMARY_COUNT = new ActionKeys("impressions");
    public static final ActionKeys SECONDARY_COUNT = new ActionKeys("clicks");
    public static final ActionKeys SINCE_LAST_EVENT = new ActionKeys("last_impression_ms");
    public static final ActionKeys UNFLUSHED_ELAPSED = new ActionKeys("unflushed_elapsed_ms");
    public static final ActionKeys UNFLUSHED_PRIMARY_COUNT = new ActionKeys("unflushed_impressions");
    public static final ActionKeys UNFLUSHED_SECONDARY_COUNT = new ActionKeys("unflushed_clicks");
    /**
     * AdListenerCallback puts the time from the load's start to onAdLoaded here; ELAPSED_TIME is a
     * separate key.
     */
    public static final ActionKeys LOAD_DURATION = new ActionKeys("load_ms");
    public static final ActionKeys FAILURE_DURATION = new ActionKeys("failure_ms");
    public static final ActionKeys ELAPSED_TIME = new ActionKeys("load_time_ms");
    public static final ActionKeys IS_PRIMARY = new ActionKeys("activity_alive");
    public static final ActionKeys IS_SECONDARY = new ActionKeys("activity_started");
    public static final ActionKeys TIMEOUT = new ActionKeys("timeout_ms");
    public static final ActionKeys VIEW_COUNT = new ActionKeys("view_count");
    public static final ActionKeys SCREEN_WIDTH_DP = new ActionKeys("screen_width_dp");
    public static final ActionKeys SCREEN_HEIGHT_DP = new ActionKeys("screen_height_dp");

    /**
     * Private, so the constants above are the only instances.
     */
    private ActionKeys(String name) {
        super(name);
    }
}

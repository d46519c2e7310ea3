/*
 * Holds one AnalyticsLogger per ad event, each built with its event name. Callers pass one to
 * logEvent together with an ActionFunction that fills that event's attributes.
 */
package unnamed

/**
 * The analytics events of the ads, by the names the callers use.
 */
object AdEventType {
    @JvmField val INIT_COMPLETED = AnalyticsLogger("ad_init_completed")
    @JvmField val INIT_FAILED = AnalyticsLogger("ad_init_failed")
    @JvmField val loadStarted = AnalyticsLogger("ad_load_started")
    /**
     * AdListenerCallback logs this with the load time under LOAD_DURATION, while AdLoadAction logs
     * loadCancelled with ELAPSED.
     */
    @JvmField val loadSucceeded = AnalyticsLogger("ad_loaded")
    @JvmField val loadFailed = AnalyticsLogger("ad_load_failed")
    @JvmField val loadTimedOut = AnalyticsLogger("ad_load_timed_out")
    @JvmField val loadCancelled = AnalyticsLogger("ad_load_cancelled")
    @JvmField val nativeAdLoaded = AnalyticsLogger("ad_native_loaded")
    @JvmField val nativeAdLoadFailed = AnalyticsLogger("ad_native_load_failed")
    @JvmField val adsDisabled = AnalyticsLogger("ad_disabled")
    @JvmField val viewReused = AnalyticsLogger("ad_view_reused")
    @JvmField val unusableView = AnalyticsLogger("ad_view_unusable")
    @JvmField val containerPaused = AnalyticsLogger("ad_container_paused")
    @JvmField val containerDestroyed = AnalyticsLogger("ad_container_destroyed")
    /**
     * The rewarded events start here. interstitialShow is built with "ad_rewarded_show", and
     * showInterstitial logs it through AdEventTask just before a loaded rewarded ad is shown.
     */
    @JvmField val rewardedRequested = AnalyticsLogger("ad_rewarded_requested")
    @JvmField val AD_LOAD_FAILURE = AnalyticsLogger("ad_rewarded_load_failed")
    @JvmField val interstitialShow = AnalyticsLogger("ad_rewarded_show")
    @JvmField val AD_SHOWN = AnalyticsLogger("ad_rewarded_shown")
    @JvmField val AD_DISMISSED = AnalyticsLogger("ad_rewarded_dismissed")
    @JvmField val AD_FAILED_TO_SHOW = AnalyticsLogger("ad_rewarded_failed_to_show")
    @JvmField val USER_EARNED_REWARD = AnalyticsLogger("ad_rewarded_user_earned_reward")
}

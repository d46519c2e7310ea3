package unnamed

/**
 * A screen whose ads go away once the full version is owned (the widget configuration screens:
 * areAdsAllowed).
 */
interface CanHideAd

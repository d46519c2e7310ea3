package unnamed

import com.google.android.gms.ads.AdError

/**
 * Writes a rewarded ad that failed to show (kind 2): placement, screen and the ad SDK's error, as
 * AdErrorEventParams writes a failed load.
 */
class AdShowFailureEvent(kind: Int, name: String, screen: AdSize2, error: AdError) :
    AdErrorEventParams(kind, name, screen, error.javaClass.name, error.message)

package sdk

import android.app.ActivityManager

/**
 * Switches of the ads.
 */
object SdkFlags {
    /** Ads are not requested while a monkey (an automated UI exerciser) drives the device. */
    @JvmStatic
    fun shouldSkipAds(): Boolean = ActivityManager.isUserAMonkey()

    /** Native ads show their media content (video or main image) unless ads are being skipped. */
    @JvmStatic
    fun isEnabled(): Boolean = !shouldSkipAds()
}

package unnamed

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Hands a native ad to the view that shows it, once all of the ad's asset views are registered on
 * that view (kind 6: the native ad banner).
 */
class DefaultSdkBinder(private val kind: Int) : (NativeAdView, NativeAd) -> Unit {
    override fun invoke(nativeAdView: NativeAdView, nativeAd: NativeAd) {
        nativeAdView.setNativeAd(nativeAd)
    }
}

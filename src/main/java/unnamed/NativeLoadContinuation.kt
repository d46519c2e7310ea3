package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import net.garvotec.android.commons.ads.NativeAdBannerAdMob

/**
 * Requests a native ad for a placement's banner view and waits until NativeAdLoadListener has
 * bound it (LoadSuccess) or the request fails (LoadFailure). The ad's impressions and clicks count
 * in the container's impression record. A request cut short (the caller's timeout) is written to
 * analytics with whether the ad had arrived.
 */
class NativeLoadContinuation(
    private val view: View,
    private val unitId: String,
    private val banner: NativeAdBannerAdMob,
    private val manager: AdPlacementManager,
    private val placement: AdPlacement2,
    private val name: String,
    private val screen: AdSize2,
    private val startTime: Long,
    private val group: ViewGroup,
) : suspend (CoroutineScope) -> LoadResult? {

    override suspend fun invoke(scope: CoroutineScope): LoadResult? = suspendCancellableCoroutine<LoadResult?> { cont ->
        // The time the ad was bound; 0 while it has not arrived.
        val loadedAt = Ref.LongRef()
        val adLoader = AdLoader.Builder(banner.context, unitId)
            .forNativeAd(NativeAdLoadListener(cont, banner, loadedAt, view, manager, placement, name, screen, startTime))
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    manager.analytics?.logEvent(AdEventType.nativeAdLoadFailed, AdLoadEventWriter(name, screen, startTime, error, 1))
                    if (cont.isActive) {
                        cont.resume(LoadFailure)
                    }
                }

                override fun onAdImpression() {
                    manager.getImpressionMap(group)[(placement as AdPlacement).resId]?.impression(System.currentTimeMillis())
                }

                override fun onAdClicked() {
                    manager.getImpressionMap(group)[(placement as AdPlacement).resId]?.click()
                }
            })
            .build()
        cont.invokeOnCancellation {
            val arrived = Ref.ObjectRef<Any?>()
            arrived.element = if (loadedAt.element != 0L) loadedAt.element else null
            manager.analytics?.logEvent(AdEventType.loadCancelled, AdLoadEventWriter(name, screen, startTime, arrived, 0))
        }
        adLoader.loadAd(AdRequest.Builder().build())
    }
}

/*
 * Suspends a coroutine while an AdView loads one ad request, then returns the LoadResult, which
 * may be null, that the continuation is resumed with. The caller's settings go both to an
 * AdListenerCallback, which receives load events and is handed the continuation, and to an
 * AdLoadAction run on cancellation. Both share one Ref holder. The listener and the cancellation
 * handler are registered before loadAd starts the request.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Installs the ad listener and the cancellation handler on [adView],
 * then waits until the continuation is resumed.
 */
class AdLoadContinuation(
    private val adView: AdView,
    private val networkExtras: Bundle,
    private val initialView: View,
    private val manager: AdPlacementManager,
    private val placement: AdPlacement2,
    private val fallbackAdUnitId: String,
    private val fallbackAdFormat: String,
    private val fallbackSize: AdSize2,
    private val fallbackDelayMs: Long,
    private val adsContainer: ViewGroup
) : suspend (CoroutineScope) -> LoadResult? {

    /**
     * This block only registers handlers and starts the load, so the result comes from whatever
     * later resumes cont.
     */
    override suspend fun invoke(scope: CoroutineScope): LoadResult? = suspendCancellableCoroutine<LoadResult?> { cont ->
        val state = Ref.ObjectRef<Any?>()

        // state is a single shared mutable slot, so the listener and the cancellation action see
        // each other's writes.
        val listener = AdListenerCallback(
            cont,
            state,
            initialView,
            manager,
            adView,
            placement,
            fallbackAdUnitId,
            fallbackAdFormat,
            fallbackSize,
            fallbackDelayMs,
            adsContainer
        )

        // This is set before loadAd so the listener is in place when load events arrive.
        adView.adListener = listener

        cont.invokeOnCancellation(
            AdLoadAction(
                adView, manager, fallbackAdUnitId, fallbackAdFormat, fallbackSize, fallbackDelayMs, state
            )
        )

        // networkExtras are attached to the request as the extras bundle for the AdMob adapter.
        adView.loadAd(AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, networkExtras).build())
    }
}

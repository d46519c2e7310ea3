package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Listens to one banner load: keeps the answer in state (LoadSuccess, or the error), writes a
 * loaded ad to analytics with its load time and resumes the waiting load; afterwards counts the
 * banner's impressions and clicks in the container's impression record.
 */
class AdListenerCallback(
    private val continuation: CancellableContinuation<LoadResult?>,
    private val state: Ref.ObjectRef<Any?>,
    private val initialView: View,
    private val manager: AdPlacementManager,
    private val adView: AdView,
    private val placement: AdPlacement2,
    private val name: String,
    private val style: String,
    private val screen: AdSize2,
    private val startTime: Long,
    private val group: ViewGroup,
) : AdListener() {

    override fun onAdLoaded() {
        state.element = LoadSuccess
        val loadMillis = System.currentTimeMillis() - startTime
        manager.analytics?.logEvent(AdEventType.loadSucceeded, ActionFunction { attributes ->
            ActionHelper.putAdInfo(attributes as AttributeMap, name, style, screen)
            attributes.put(ActionKeys.LOAD_DURATION, loadMillis)
        })
        if (continuation.isActive) {
            continuation.resume(LoadSuccess)
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        state.element = error
        if (continuation.isActive) {
            continuation.resume(LoadFailure)
        }
    }

    override fun onAdImpression() {
        manager.getImpressionMap(group)[(placement as AdPlacement).resId]?.impression(System.currentTimeMillis())
    }

    override fun onAdClicked() {
        manager.getImpressionMap(group)[(placement as AdPlacement).resId]?.click()
    }
}

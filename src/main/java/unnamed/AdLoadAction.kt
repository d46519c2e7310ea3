package unnamed

import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref

/**
 * Runs when a banner load is cut short (the manager's timeout): unless an answer had arrived, the
 * cancelled load is written to analytics with how long it ran, and the view's listener is replaced
 * so that a late answer is ignored.
 */
class AdLoadAction(
    private val adView: AdView,
    private val manager: AdPlacementManager,
    private val name: String,
    private val style: String,
    private val screen: AdSize2,
    private val startTime: Long,
    private val state: Ref.ObjectRef<Any?>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (state.element != null) {
            return
        }
        adView.adListener = DestroyedAdListener()
        val elapsed = System.currentTimeMillis() - startTime
        manager.analytics?.logEvent(AdEventType.loadCancelled, ActionFunction { attributes ->
            ActionHelper.putAdInfo(attributes as AttributeMap, name, style, screen)
            attributes.put(ActionKeys.ELAPSED, elapsed)
        })
    }
}

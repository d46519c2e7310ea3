package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta
import net.garvotec.android.commons.licensing.upgradeactivity.view.LimitedTimeOfferBannerView

/**
 * The main screen's limited-time offer banner ([kind] 5), launched in the activity's scope: for
 * every change of the user's purchases and prices the offer engine is asked for an offer; the
 * banner shows it, or [onFinished] runs when there is none. [continuation] is unused (null).
 */
class OfferBannerTask(
    private val activity: MainActivityBeta,
    private val offerEngine: OfferCoordinator,
    private val bannerView: LimitedTimeOfferBannerView,
    private val onFinished: () -> Unit,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.inAppPurchasesInfoViewModel.purchasesFlow()
            .collect(OfferBannerFlowCollector(offerEngine, activity, bannerView, onFinished, 1))
    }
}

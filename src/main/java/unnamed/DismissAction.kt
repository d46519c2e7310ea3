package unnamed

import net.garvotec.android.commons.ltoengine.Offer

/**
 * The close action of the limited-time offer banner ([kind] 2): the offer engine records the
 * offer as dismissed, so it is not shown again, then [onFinished] runs.
 */
class DismissAction(
    private val kind: Int,
    private val offerEngine: OfferCoordinator,
    private val offer: Offer,
    private val onFinished: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        offerEngine.handleEvent(OfferDismissedEvent(offer))
        onFinished()
    }
}

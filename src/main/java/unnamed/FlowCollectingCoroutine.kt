/*
 * Runs one of two flow steps chosen by mode: mode 0 passes the stored value to the flow's
 * transform, and any other mode collects the operator's source through an
 * OfferBannerFlowCollector.
 */
package unnamed

class FlowCollectingCoroutine(
    private val mode: Int,
    private val flow: LatestTransformFlow,
    private val collector: Emitter2,
    private var value: Any?
) {
    suspend fun run(): Any? {
        when (mode) {
            0 -> {
                flow.transform(collector, value)
            }
            else -> {
                // Outside mode 0, value must be a TaskScope or this cast throws
                // ClassCastException.
                val scope = value as TaskScope
                val ref = ObjectRef<Throwable>()
                val operator: OperatorFlow = flow
                operator.source.collect(OfferBannerFlowCollector(ref, scope, operator, collector, 0))
            }
        }
        return Unit
    }
}

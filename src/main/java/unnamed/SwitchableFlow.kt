/*
 * Wraps an upstream flow, and caseIndex chooses how each collection is handled. Cases 0 and 1 give
 * every collect call a fresh ViewCounter, so no state is shared between collections. Cases 2 and 3
 * delegate to GuardedFlowCollector with the same index.
 */
package unnamed

class SwitchableFlow(
    private val upstream: Flow,
    private val caseIndex: Int,
) : Flow {

    override suspend fun collect(collector: FlowCollector) {
        when (caseIndex) {
            0 -> {
                val counter = ViewCounter()
                upstream.collect(
                    CounterCollector(0, counter, collector)
                )
            }
            1 -> {
                // A unique token for this collection. Only an AbortException that carries it is
                // swallowed, so aborts raised by other flows still propagate.
                val outerItem = Any()
                try {
                    upstream.collect(
                        Collector2(2, ViewCounter(), collector, outerItem)
                    )
                } catch (e: AbortException) {
                    if (e.owner !== outerItem) throw e
                }
            }
            2 -> upstream.collect(GuardedFlowCollector(collector, 2))
            else -> upstream.collect(GuardedFlowCollector(collector, 3))
        }
    }
}

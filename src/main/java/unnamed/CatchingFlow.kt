package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow over [upstream] whose [mode] selects the behaviour: 0 hands an upstream failure to [action],
 * 1 re-collects while [action] asks for a retry, 2 collects through a transforming collector and
 * any other value collects until [action] aborts the flow.
 */
class CatchingFlow(
    val upstream: Flow<Any?>,
    val action: Function<*>,
    val mode: Int
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val cause = upstream.collectCatching(collector)
                if (cause != null) {
                    (action as suspend (FlowCollector<Any?>, Throwable) -> Unit)(collector, cause)
                }
            }
            1 -> {
                // Count of retries already made; the first call to the predicate receives 0.
                var attempt = 0L
                while (true) {
                    // A null cause means upstream completed normally, so the loop ends without
                    // consulting the predicate.
                    val cause = upstream.collectCatching(collector) ?: return
                    if (!(action as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                        // When the predicate declines, the original upstream failure propagates
                        // unchanged.
                        throw cause
                    }
                    attempt++
                }
            }
            // Requires upstream to be another CatchingFlow; any other flow fails this cast.
            2 -> (upstream as CatchingFlow).collect(
                TransformingCollector(1, ValueHolder(), collector, action as CollectorTransform)
            )
            else -> {
                val conditionalCollector = ConditionalCollector(1, action as EmitCondition, collector)
                try {
                    upstream.collect(conditionalCollector)
                } catch (e: FlowAbortedException) {
                    // Only an abort raised by our own collector ends the flow quietly
                    if (e.owner !== conditionalCollector) {
                        throw e
                    }
                    // The abort is swallowed, but a cancellation that arrived meanwhile is still
                    // raised here.
                    coroutineContext.ensureActive()
                }
            }
        }
    }
}

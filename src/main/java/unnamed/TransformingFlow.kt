package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal class TransformingFlow<T>(
    private val upstream: FlowCollector<T>,
    private val transform: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {

    /** Runs [transform] on a safe collector, then does the same for a nested [TransformingFlow]. */
    suspend fun runTransform() {
        // The safe collector wraps upstream with the current coroutine context; releaseIntercepted
        // runs even when transform throws.
        val safeCollector = fv3(upstream, coroutineContext)
        try {
            safeCollector.transform()
        } finally {
            safeCollector.releaseIntercepted()
        }
        if (upstream is TransformingFlow<*>) {
            upstream.runTransform()
        }
    }

    /**
     * Values go straight to upstream without a context check.
     */
    override suspend fun emit(value: T) {
        upstream.emit(value)
    }
}

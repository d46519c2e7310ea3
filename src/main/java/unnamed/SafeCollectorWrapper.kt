package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private const val MODE_DISTINCT = 0
private const val MODE_CATCH = 1

/**
 * In distinct mode, forwards a value only if it differs from the previous one kept in [holder].
 * Otherwise, stores any exception thrown while forwarding in [holder] and rethrows it.
 */
class SafeCollectorWrapper : FlowCollector<Any?> {
    @JvmField val mode: Int
    @JvmField val upstream: FlowCollector<Any?>
    @JvmField val holder: Ref.ObjectRef<Any?>

    constructor(upstream: FlowCollector<Any?>, holder: Ref.ObjectRef<Any?>) {
        mode = MODE_CATCH
        this.upstream = upstream
        this.holder = holder
    }

    // The flow argument is accepted but not used.
    constructor(distinctUntilChanged: DistinctUntilChangedFlow, holder: Ref.ObjectRef<Any?>, upstream: FlowCollector<Any?>) {
        mode = MODE_DISTINCT
        this.holder = holder
        this.upstream = upstream
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            MODE_DISTINCT -> {
                val prev = holder.element
                // The identity check against UninitializedSentinel makes sure the first value is
                // always forwarded, whatever its equals returns.
                if (prev === UninitializedSentinel || prev != value) {
                    // The value is stored before emitting, so it stays the previous value even if
                    // the upstream emit throws.
                    holder.element = value
                    upstream.emit(value)
                }
            }
            else -> {
                try {
                    upstream.emit(value)
                } catch (e: Throwable) {
                    // The failure is kept in the shared holder for later inspection, then rethrown
                    // unchanged.
                    holder.element = e
                    throw e
                }
            }
        }
    }

}

/*
 * Adapts several kinds of source to DataFlow, with kind choosing how collect reads sources. Kinds
 * 0 and 1 wrap the collector in a ForwardingEmitter tagged with that kind. Kind 2 runs sources as
 * a suspend block against a SafeEmitter. Any other kind combines an array of DataFlows inside a
 * scope coroutine. Each branch casts sources unchecked, so a caller must pair kind with a matching
 * sources type.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowDelegate(@JvmField val sources: Any?, @JvmField val kind: Int) : DataFlow {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: Emitter2): Any? {
        when (kind) {
            0 -> (sources as PrimaryFlow).collect(ForwardingEmitter(collector, 0))
            1 -> (sources as SecondaryFlow).collect(ForwardingEmitter(collector, 1))
            2 -> {
                val safeEmitter = SafeEmitter(collector, coroutineContext)
                try {
                    (sources as suspend (SafeEmitter) -> Any?).invoke(safeEmitter)
                } finally {
                    // Sits in finally, so the emitter is released whether the block returns or
                    // throws.
                    safeEmitter.releaseIntercepted()
                }
            }
            else -> {
                val flows = sources as Array<DataFlow>
                val arrayFactory = FlowArrayFactory(flows, 12)
                val transform = CombineTransform(3, null)
                val combineBlock = CombineBlock(flows, arrayFactory, transform, collector, null)
                // Runs the combining block in a flow scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scopeCoroutine = FlowScopeCoroutine(continuation, continuation.context)
                    val result = UndispatchedStarter.startOrReturn(scopeCoroutine, true, scopeCoroutine, combineBlock)
                    // When the start suspended, COROUTINE_SUSPENDED is handed up so collect
                    // suspends until the scope resumes the continuation; any other result means
                    // the combine finished inline.
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
        }
        return Unit
    }
}

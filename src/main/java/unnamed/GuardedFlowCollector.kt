/*
 * Adapts values for a downstream collector, and caseIndex chooses the rule. Case 0 passes only
 * SuccessResult values. Case 1 unwraps a Result: it rethrows a failure, emits a wrapped value and
 * reports markers as an illegal state. Case 2 drops nulls. Any other index maps a
 * CachedCodecRegistry to a DataFlow.
 */
package unnamed

class GuardedFlowCollector(
    private val downstream: FlowCollector,
    private val caseIndex: Int,
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                if (value is SuccessResult) {
                    downstream.emit(value)
                }
            }
            1 -> {
                val state = value as Result<*>
                if (state is FailureResult) {
                    // The error ends the collection here instead of being emitted.
                    throw state.error
                }
                if (state is WrappedResult) {
                    downstream.emit(state.value)
                    return
                }
                // Marker states must never reach a collector, so getting one is treated as an
                // internal fault.
                if (state is Marker || state is ClosedMarker) {
                    ErrorReporter.illegalState(
                        "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884" +
                            "&template=1466542"
                    )
                } else {
                    Assertions.unreachable()
                }
            }
            2 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            else -> {
                val registry = value as CachedCodecRegistry
                // The first flag is true when RegistryStates.isStale returns false; the second is
                // true only when the source is LIVE.
                val dataFlow = DataFlow(
                    !RegistryStates.isStale(registry),
                    registry.source == StateSource.LIVE
                )
                downstream.emit(dataFlow)
            }
        }
    }
}

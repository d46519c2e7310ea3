/*
 * Refreshes session state in one of two ways, chosen by switchIndex. Case 0 collects the data
 * store's data through a CatchingFlow transformed by Emitter2 into an Emitter. Any other index
 * writes to the data store with a SessionEmitter. If that write throws, only the in-memory
 * localSessionData is updated.
 */
package unnamed

class SessionRefreshCoroutine(
    private val owner: SwitchableOwner,
    private val switchIndex: Int,
) {

    suspend operator fun invoke() {
        when (switchIndex) {
            0 -> {
                val data = owner.dataStore.data
                val transform = Emitter2(owner, null, 2)
                val catchingFlow = CatchingFlow(data, transform, 0)
                catchingFlow.collect(Emitter(owner, 5))
            }
            else -> {
                try {
                    val sessionEmitter = SessionEmitter(owner, null, 0)
                    owner.dataStore.update(sessionEmitter)
                } catch (exception: Exception) {
                    exception.message
                    val session = owner.localSessionData
                    // Fallback path: the session copy is stamped with PhaseInfo.current(), so the
                    // local state still moves forward when persisting fails.
                    owner.localSessionData =
                        SessionData.copyWith(session, null, PhaseInfo.current(), null, 5)
                }
            }
        }
    }
}

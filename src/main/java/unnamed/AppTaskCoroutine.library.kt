// Library members of unnamed/AppTaskCoroutine.kt, moved here unchanged: the tasks of kinds 0, 2, 6,
// 7, 9, 10, 11 and the default (a placement result awaited through ObjectRef and PlacementState,
// WorkManager's ConstraintTrackingWorker.b, ReadyWaiter, the DataSource's stored parameters,
// SuspendHolder, a ContextWrapperHolder resuming its continuation, SuspendTask). They reach only
// renamed internals with no served home, and no job of the app reaches them (the app runs kinds 5
// and 8). This file stays out of the build. The class declared:
//
// internal class AppTaskCoroutine(
//     private val kind: Int,
//     private val target: Any?,
//     private var state: Int = 0) {
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

private class AppTaskCoroutineLibrary(
    private val kind: Int,
    private val target: Any?,
    private var state: Int = 0) {

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val oc = (target as ObjectRef).value as PlacementState
                oc.awaitResult()
                return Unit
            }
            2 -> {
                var t: ConstraintTrackingWorker = target as ConstraintTrackingWorker
                return ConstraintTrackingWorker.b(t)
            }
            6 -> {
                (target as ReadyWaiter).awaitReady()
                return Unit
            }
            7 -> {
                val store: DataSource = target as DataSource
                val data: Flow<StoredValue?> = store.dataStore.data
                val stored = data.firstOrNull()
                // A missing stored value gives EmptyParams, never null.
                return if (stored != null) stored.toParams() else EmptyParams
            }
            9 -> {
                return (target as SuspendHolder).source.awaitValue()
            }
            10 -> {
                return (target as PlacementState).awaitResult()
            }
            11 -> {
                var t: ContextWrapperHolder = target as ContextWrapperHolder
                val continuation = t.continuation
                val result: Any? = try {
                    if (t.isPrimary()) t.runPrimary() else t.runSecondary()
                } catch (e: Throwable) {
                    // A failure is passed to the continuation instead of being thrown. When a
                    // dispatcher is present, it resumes on the current thread without a new
                    // dispatch.
                    val dispatcher = continuation.context[CoroutineDispatcher]
                    if (dispatcher != null) {
                        with(dispatcher) { continuation.resumeUndispatchedWithException(e) }
                    } else {
                        continuation.resumeWith(Result.failure(e))
                    }
                    // This returns right away so the continuation is not resumed a second time
                    // with a result.
                    return Unit
                }
                // resume without an extra dispatch when a dispatcher is present
                val dispatcher = continuation.context[CoroutineDispatcher]
                if (dispatcher != null) {
                    with(dispatcher) { continuation.resumeUndispatched(result) }
                } else {
                    continuation.resumeWith(Result.success(result))
                }
                return Unit
            }
            else -> {
                (target as SuspendTask).execute()
                return Unit
            }
        }
    }
}

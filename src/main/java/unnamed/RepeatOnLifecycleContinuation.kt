/*
 * Runs block each time the lifecycle reaches STARTED and cancels it when the lifecycle falls below
 * STARTED, until the lifecycle is destroyed. The caller stays suspended in
 * suspendCancellableCoroutine while a lifecycle observer launches and cancels jobs. ON_DESTROY
 * resumes the caller. The finally block then cancels any running job and removes the observer, and
 * it does the same if the caller is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

internal suspend fun Lifecycle.repeatOnLifecycle(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
): Unit = coroutineScope {
    // A lifecycle that is already destroyed sends no further ON_DESTROY, so suspending here would
    // never resume.
    if (currentState == Lifecycle.State.DESTROYED) {
        return@coroutineScope
    }
    var launchedJob: Job? = null
    var lifecycleJob: LifecycleEventObserver? = null

    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val startEvent = Lifecycle.Event.upTo(Lifecycle.State.STARTED)
            val cancelEvent = Lifecycle.Event.downFrom(Lifecycle.State.STARTED)
            val mutex = Mutex()
            val observer = LifecycleEventObserver { _, e ->
                when (e) {
                    // Jobs run in the given scope rather than this coroutineScope, so cancelling
                    // the caller does not stop them; the finally block must cancel them itself.
                    startEvent -> {
                        // Start a new job; the mutex keeps runs of the block from overlapping
                        launchedJob = scope.launch {
                            // cancel() does not wait, so a run started on a new ON_START waits
                            // here until the cancelled previous run has finished.
                            mutex.withLock {
                                coroutineScope(block)
                            }
                        }
                    }

                    cancelEvent -> {
                        // Cancel the current job
                        launchedJob?.cancel()
                        launchedJob = null
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        cont.resume(Unit)
                    }

                    else -> {
                    }
                }
            }
            lifecycleJob = observer
            addObserver(observer)
        }
    } finally {
        launchedJob?.cancel()
        lifecycleJob?.also { removeObserver(it) }
    }
}

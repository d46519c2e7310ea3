package unnamed

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

/**
 * Unique periodic work: enqueue hands the request to WorkManager under uniqueName, the policy
 * deciding what happens to work already enqueued under that name.
 */
class WorkContinuation(
    private val workManager: WorkManager,
    private val uniqueName: String,
    private val policy: ExistingPeriodicWorkPolicy,
    private val requests: List<WorkRequest>,
    @Suppress("UNUSED_PARAMETER") flags: Int
) {
    fun enqueue() {
        workManager.enqueueUniquePeriodicWork(uniqueName, policy, requests[0] as PeriodicWorkRequest)
    }
}

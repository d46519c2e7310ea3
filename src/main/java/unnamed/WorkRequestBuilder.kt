package unnamed

import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Builds a WorkManager request from a WorkSpec that the caller fills in directly.
 */
abstract class WorkRequestBuilder(workerClass: Class<*>) {
    val workSpec = WorkSpec(UUID.randomUUID().toString(), workerClass.name)
    var backoffCriteriaSet = false

    abstract fun build(): WorkRequest
}

/**
 * A periodic request for workerClass, repeating every repeatIntervalDays days until the caller
 * changes the spec's interval.
 */
class PeriodicWorkBuilder(repeatIntervalDays: Int, private val workerClass: Class<out androidx.work.ListenableWorker>) : WorkRequestBuilder(workerClass) {
    init {
        workSpec.intervalDuration = TimeUnit.DAYS.toMillis(repeatIntervalDays.toLong())
        workSpec.flexDuration = workSpec.intervalDuration
    }

    override fun build(): WorkRequest {
        val builder = PeriodicWorkRequest.Builder(workerClass, workSpec.intervalDuration, TimeUnit.MILLISECONDS, workSpec.flexDuration, TimeUnit.MILLISECONDS)
                .setInitialDelay(workSpec.initialDelay, TimeUnit.MILLISECONDS)
        if (backoffCriteriaSet) {
            builder.setBackoffCriteria(workSpec.backoffPolicy, workSpec.backoffDelayDuration, TimeUnit.MILLISECONDS)
        }
        return builder.build()
    }
}

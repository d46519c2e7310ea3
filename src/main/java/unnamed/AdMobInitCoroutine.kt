package unnamed

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import java.util.concurrent.TimeoutException

class AdMobInitCoroutine(
    private val manager: AdPlacementManager,
    private val context: Context,
    private val appId: String,
) {

    suspend operator fun invoke() {
        val startTime = System.currentTimeMillis()
        var ongoingState: CompletableResult? = null
        // Under the lock: an active manager returns at once, an existing pendingState makes this
        // caller wait, and otherwise this caller creates it and runs the initialization. Only one
        // caller initializes at a time.
        synchronized(manager.lock) {
            if (manager.active) {
                Log.isLoggable("AdUtils2", 3)
                return
            }
            if (manager.pendingState != null) {
                ongoingState = manager.pendingState
            } else {
                manager.pendingState = CompletableResultImpl()
            }
        }
        if (ongoingState == null) {
            try {
                Log.isLoggable("AdUtils2", 3)
                AdPlacementManager.prepare(manager, context)
                val configuration = MobileAds.getRequestConfiguration().toBuilder()
                    .setTestDeviceIds(manager.placementsByRuntimeId).build()
                MobileAds.setRequestConfiguration(configuration)
                val timeoutMillis = manager.retryDelayMillis
                // The initialization is bounded by retryDelayMillis; a timeout throws into the
                // catch below.
                Timeouts.withTimeout(timeoutMillis, SwitchableCoroutine(context, manager, null, 0))
            } catch (throwable: Throwable) {
                handleFailure(throwable)
                // Rethrown after cleanup so the caller still sees the failure.
                throw throwable
            }
        } else {
            // Another caller is already initializing; wait for it to finish
            Log.isLoggable("AdUtils2", 3)
            val timeoutMillis = manager.retryDelayMillis
            val result = Timeouts.withTimeoutOrNull(timeoutMillis) { ongoingState?.await() }
            // Null means the wait ran out before the other caller finished.
            if (result == null) {
                manager.analytics?.track(AdEventType.INIT_FAILED, SimpleEvent(6))
                throw TimeoutException("Timeout waiting for ongoing AdMob initialization")
            }
            return
        }
        try {
            // Set before waiters are released, so later callers return without waiting.
            manager.active = true
            val pending = manager.pendingState
            pending?.complete(Unit)
            // Includes the wait for the lock and the setup, e.g. start 1000, now 1450 gives 450
            // ms.
            val elapsed = System.currentTimeMillis() - startTime
            manager.analytics?.track(AdEventType.INIT_COMPLETED, ServiceEvent(0, elapsed, appId))
            Log.isLoggable("AdUtils2", 3)
        } catch (throwable: Throwable) {
            handleFailure(throwable)
            throw throwable
        }
    }

    private fun handleFailure(throwable: Throwable) {
        // pendingState is cleared under the lock so the next caller starts a new attempt; waiters
        // get the error outside the lock.
        var pending: CompletableResult? = null
        synchronized(manager.lock) {
            pending = manager.pendingState
            manager.pendingState = null
        }
        pending?.complete(CompletedWithError(throwable, false))
        manager.analytics?.track(AdEventType.INIT_FAILED, ErrorEvent(throwable, 1))
        val msg = CodeUtils.describe(throwable, StringBuilder("AdUtils2Impl: initialization failed: "))
        if (Log.isLoggable("AdUtils2", 6)) {
            Log.e("AdUtils2", msg, throwable)
        }
    }
}

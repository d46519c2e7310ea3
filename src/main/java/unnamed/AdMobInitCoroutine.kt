/*
 * Runs a one-time mobile ads SDK start-up that several coroutines may call at once. Under
 * manager.lock, the first caller finds no pendingState, creates one and does the work: consent,
 * test device IDs, then SwitchableCoroutine under a timeout. Later callers await that same
 * deferred. On success the manager is marked active and the deferred is completed, so later calls
 * return at once. On failure handleFailure clears and fails the deferred, so waiters see the error
 * and the next call starts again.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeoutException

class AdMobInitCoroutine(
    private val manager: AdPlacementManager,
    private val context: Context,
    private val appId: String,
) {

    suspend operator fun invoke() {
        val startTime = System.currentTimeMillis()
        // Stays null for the caller that creates pendingState; it is set only when another
        // caller's initialization is already running.
        var ongoingState: CompletableDeferred<Unit>? = null
        synchronized(manager.lock) {
            if (manager.active) {
                Log.isLoggable("AdUtils2", 3)
                return
            }
            if (manager.pendingState != null) {
                ongoingState = manager.pendingState
            } else {
                manager.pendingState = CompletableDeferred()
            }
        }
        if (ongoingState == null) {
            try {
                Log.isLoggable("AdUtils2", 3)
                manager.applyConsent(context)
                val configuration = MobileAds.getRequestConfiguration().toBuilder()
                    .setTestDeviceIds(manager.placements.map { it.toString() }).build()
                MobileAds.setRequestConfiguration(configuration)
                val timeoutMillis = manager.retryDelayMillis
                // On timeout this throws TimeoutCancellationException, which the catch below
                // passes to handleFailure like any other error.
                withTimeout(timeoutMillis, SwitchableCoroutine(context))
            } catch (throwable: Throwable) {
                handleFailure(throwable)
                throw throwable
            }
        } else {
            // Another caller is already initializing; wait for it to finish
            Log.isLoggable("AdUtils2", 3)
            val timeoutMillis = manager.retryDelayMillis
            // await rethrows the initializer's exception if it failed; a null result means the
            // timeout ran out first.
            val result = withTimeoutOrNull(timeoutMillis) { ongoingState?.await() }
            if (result == null) {
                manager.analytics?.logEvent(AdEventType.INIT_FAILED, SimpleEvent(6))
                throw TimeoutException("Timeout waiting for ongoing AdMob initialization")
            }
            return
        }
        try {
            manager.active = true
            val pending = manager.pendingState
            pending?.complete(Unit)
            // For example, a start of 1000 and a current time of 1350 log an elapsed time of 350.
            val elapsed = System.currentTimeMillis() - startTime
            manager.analytics?.logEvent(AdEventType.INIT_COMPLETED, ServiceEvent(0, elapsed, appId))
            Log.isLoggable("AdUtils2", 3)
        } catch (throwable: Throwable) {
            handleFailure(throwable)
            throw throwable
        }
    }

    private fun handleFailure(throwable: Throwable) {
        var pending: CompletableDeferred<Unit>? = null
        synchronized(manager.lock) {
            // pendingState is cleared under the lock so the next invoke creates a fresh deferred
            // and retries.
            pending = manager.pendingState
            manager.pendingState = null
        }
        pending?.completeExceptionally(throwable)
        manager.analytics?.logEvent(AdEventType.INIT_FAILED, ErrorEvent(throwable, 1))
        val msg = "AdUtils2Impl: initialization failed: $throwable"
        if (Log.isLoggable("AdUtils2", 6)) {
            Log.e("AdUtils2", msg, throwable)
        }
    }
}

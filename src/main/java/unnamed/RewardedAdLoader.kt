/*
 * Loads a rewarded ad as a coroutine body with two modes. Mode 1 is the entry point and runs a
 * mode 0 loader under adManager's load timeout. Mode 0 suspends while a load task posted to the
 * main looper resumes it with the result. On a timeout, or on any error other than cancellation,
 * the outcome is logged and reported as an ad load failure. In those cases NoRewardedAd is
 * returned instead of an exception being thrown.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class RewardedAdLoader private constructor(
    private val mode: Int,
    private val activity: Activity,
    private val adUnitId: String,
    private val adManager: AdPlacementManager,
    private val adPlacement: AdPlacement,
    private val adTag: String,
    private val adExtras: AdSize2
) : suspend (CoroutineScope) -> Any? {

    constructor(
        activity: Activity,
        adUnitId: String,
        adManager: AdPlacementManager,
        adPlacement: AdPlacement,
        adTag: String,
        adExtras: AdSize2
    ) : this(0, activity, adUnitId, adManager, adPlacement, adTag, adExtras)

    constructor(
        adManager: AdPlacementManager,
        activity: Activity,
        adUnitId: String,
        adPlacement: AdPlacement,
        adTag: String,
        adExtras: AdSize2
    ) : this(1, activity, adUnitId, adManager, adPlacement, adTag, adExtras)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (mode == 0) {
            // The load is started on the main thread; the task resumes the continuation
            return suspendCancellableCoroutine<RewardedAdResult?> { continuation ->
                Handler(Looper.getMainLooper())
                    .post(RewardedAdLoadTask(activity, adUnitId, continuation, adManager, adPlacement, adTag, adExtras))
            }
        }
        val eventLogger = adManager.analytics
        try {
            // A null here means either that the timeout elapsed or that the load task resumed the
            // continuation with null.
            val ad = withTimeoutOrNull(
                adManager.loadTimeoutMillis,
                RewardedAdLoader(activity, adUnitId, adManager, adPlacement, adTag, adExtras)
            ) as RewardedAdResult?
            if (ad != null) {
                return ad
            }
            val message = "Rewarded ad load timed out for placement " + (adPlacement as AdPlacement).resId
            // Logging depends on the AdUtils2 tag being loggable at ERROR level, but the analytics
            // event is sent either way when an event logger exists.
            if (Log.isLoggable("AdUtils2", Log.ERROR)) {
                Log.e("AdUtils2", message, null)
            }
            eventLogger?.logEvent(AdEventType.AD_LOAD_FAILURE, AdEventParams(adTag, adExtras, 3))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val message = "Rewarded ad load error for placement " + (adPlacement as AdPlacement).resId
            if (Log.isLoggable("AdUtils2", Log.ERROR)) {
                Log.e("AdUtils2", message, e)
            }
            eventLogger?.logEvent(AdEventType.AD_LOAD_FAILURE, AdErrorEventParams(1, adTag, adExtras, e))
        }
        return NoRewardedAd
    }
}

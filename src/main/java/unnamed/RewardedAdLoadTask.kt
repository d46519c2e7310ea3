/*
 * A Runnable whose run starts the load with a default AdRequest; the anonymous callback then turns
 * success into a RewardedAdResult paired with the placement and failure into null, and hands
 * either one to the suspended caller through the continuation.
 */
package unnamed

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Loads a rewarded ad for a placement (on the main thread) and resumes the waiting caller with a
 * RewardedAdResult, or with null when the load fails.
 */
class RewardedAdLoadTask(
    private val activity: Activity,
    private val adUnitId: String,
    private val continuation: CancellableContinuation<RewardedAdResult?>,
    private val adManager: AdPlacementManager,
    private val adPlacement: AdPlacement,
    private val adTag: String,
    private val adExtras: AdSize2,
) : Runnable {
    override fun run() {
        RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                // isActive is false once the caller was cancelled or already resumed, so a late ad
                // is then dropped without resuming anyone.
                if (continuation.isActive) {
                    continuation.resume(RewardedAdResult(rewardedAd, adPlacement))
                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                if (Log.isLoggable("AdUtils2", Log.INFO)) {
                    Log.i("AdUtils2", "Rewarded ad for $adTag failed to load: ${error.message}")
                }
                // A failed load answers with null instead of an exception, so the waiting
                // coroutine resumes normally and checks for null.
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
        })
    }
}

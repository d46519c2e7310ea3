package unnamed

import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/**
 * Shows the app's ads in its screens: sets the ads SDK up, puts the views of a screen's
 * placements into its ad container and loads them, follows the screen's lifecycle, and loads
 * rewarded ads.
 */
interface AdViewController {
    /** Sets the ads SDK up once; unitId is recorded with the finished initialization. */
    suspend fun initialize(context: Context, unitId: String)

    /** Sets up the views of the placements in the container, then loads them until one shows an ad. */
    suspend fun configureAndLoad(group: ViewGroup, shouldLoadAds: () -> Boolean, adPlacements: Array<AdPlacement2>): Boolean

    /** Puts one view per placement into the container, hidden until its ad loads. */
    fun configureAdViews(group: ViewGroup, list: List<AdPlacement2>, shouldLoadAds: () -> Boolean)

    fun onResume(activity: Activity, group: ViewGroup?)

    fun onPause(activity: Activity, group: ViewGroup?)

    fun onDestroy(activity: Activity, group: ViewGroup?)

    /** Lets the ads add items to the screen's options menu. */
    fun onCreateOptionsMenu(menu: Menu, beta: Activity)

    /** Makes the container's ads follow the owner's lifecycle (resume, pause, destroy). */
    fun attachToLifecycle(owner: LifecycleOwner, activity: Activity, group: ViewGroup)

    /** Loads a rewarded ad: a RewardedAdResult, or NoRewardedAd. */
    suspend fun showRewarded(activity: Activity, placement: AdPlacement2): Any?

    companion object {
        /** Notes the screen the ads are attached to and what opened it (the intent extra [extraName]). */
        fun attach(activity: Activity, extraName: String) {
            BatteryLog.debug("Ads attached to %s, opened by %s", activity.localClassName, activity.intent.getStringExtra(extraName))
        }
    }
}

/*
 * Runs ad setup for an add-widget activity as suspending extensions on a CoroutineScope. Each one
 * moves its blocking controller call onto the IO dispatcher and joins it before going on. The
 * first initializes the controller, then passes it the activity's widget types filtered for the
 * device. The second marks the activity as loading, reloads the ads, then notifies the activity on
 * the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity
import net.garvotec.android.commons.ads.filters.CompactLayoutFilter
import net.garvotec.android.commons.ads.filters.filterPlacementsForDevice

suspend fun CoroutineScope.setupAdViewsWithPlacements(
    activity: AbstractAddWidgetActivity,
    adsHelper: AdViewController,
) {
    activity.analytics._hasAdViews = true
    launch(Dispatchers.IO) {
        adsHelper.initialize(activity)
    }.join()
    BatteryLog.debug("Configuring ad views in AbstractAddWidgetActivity")
    activity.analytics._didSetupAdViews = true
    val placements = activity.supportedWidgetTypes.filterPlacementsForDevice(activity, CompactLayoutFilter()).toTypedArray()

    adsHelper.setUpAdViews(
        activity.adViewsContainer,
        activity::adsAllowed,
        *placements,
    )
}

suspend fun CoroutineScope.launchAdsSetup(activity: AbstractAddWidgetActivity, adsHelper: AdViewController) {
    activity.lazyDelegate.value = LoadingState
    // Wait for the background work before switching back to the main thread
    launch(Dispatchers.IO) {
        adsHelper.reload(activity)
    }.join()
    // This launch is not joined, so the function can return before onAdsReloaded has run.
    launch(Dispatchers.Main) {
        activity.onAdsReloaded()
    }
}

package unnamed

import android.app.Activity

/**
 * Records each start of the app's screens as an analytics event.
 */
object LaunchTracker {
    @JvmStatic
    fun onLaunch(activity: Activity, fromMainScreen: Boolean) {
        Analytics.tracker.logEvent("app_launch", mapOf("screen" to activity.javaClass.simpleName, "main_screen" to fromMainScreen))
    }
}

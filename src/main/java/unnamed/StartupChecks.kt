package unnamed

import android.app.Activity

/**
 * The main screen's start-up checks under the name the beta screen uses.
 */
object StartupChecks {
    @JvmStatic
    fun check(activity: Activity, configHelper: ConfigHelper) = AppLaunchUtils.checkStartupConditions(activity, configHelper)
}

/*
 * Registers one lifecycle callback on the application. Each time an activity starts, the callback
 * looks for that screen's pro badge and gives it a click handler that calls the application's
 * onActivityAttached. Screens without a badge are skipped.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication
import net.garvotec.android.commons.licensing.upgradeactivity.view.ProBadgeView

/**
 * Attaches every screen's toolbar pro badge to the application: a click on a badge that the
 * screen itself left without an action calls the application's onActivityAttached.
 */
object AppLoolippopActivity {
    @JvmStatic
    fun install(application: AbstractRebornBatteryWidgetApplication) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // This runs on every start, not just the first one.
                val badge = activity.findViewById<ProBadgeView?>(ViewIds.proBadgeView) ?: return
                // The null check keeps any handler that is already set, whether the screen set it
                // or an earlier start did.
                if (badge.onBadgeClicked == null) {
                    // The lambda captures this activity, so a click reports the screen that owns
                    // the badge.
                    badge.onBadgeClicked = { application.onActivityAttached(activity) }
                }
            }

            // Only onActivityStarted does any work.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}

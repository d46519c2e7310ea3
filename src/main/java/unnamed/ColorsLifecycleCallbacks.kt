/*
 * Applies a theme chosen per activity through an activity lifecycle listener. Only the pre-create
 * hook acts; the other callbacks are empty because the interface requires them.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Gives every activity the theme that themeOf picks, before the activity sets up its views.
 */
class ColorsLifecycleCallbacks(private val themeOf: (Activity) -> Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        val theme = themeOf(activity)
        // A result of 0 means no theme was chosen, so the activity keeps its manifest theme;
        // ColorsConfig returns 0 when the stored key names no theme.
        if (theme != 0) {
            activity.setTheme(theme)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

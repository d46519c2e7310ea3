package unnamed

import android.content.Context
import android.util.Log

/**
 * The app's analytics: which screens are used, and events. No analytics backend is served to this
 * build, so the records go to the system log.
 */
object Analytics {
    @JvmField
    val tracker: EventTracker = EventTracker()

    @JvmStatic
    fun logScreen(context: Context, screenName: String) {
        Log.i("Analytics", "Screen: " + screenName + " (" + context.javaClass.simpleName + ")")
    }

    /**
     * A property of this user (e.g. whether the background service was running), for the records.
     */
    @JvmStatic
    fun setProperty(context: Context, name: String, value: String) {
        Log.i("Analytics", "Property: $name = $value")
    }
}

class EventTracker {
    fun logEvent(name: String, params: Map<*, *>) {
        BatteryLog.info("Analytics event %s %s", name, params)
    }
}

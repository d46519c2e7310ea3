package unnamed

/**
 * The app's analytics events. No analytics backend is served to this build, so the tracker
 * writes each event with its parameters to the log.
 */
object Analytics {
    @JvmField
    val tracker: EventTracker = EventTracker()
}

class EventTracker {
    fun logEvent(name: String, params: Map<*, *>) {
        BatteryLog.info("Analytics event %s %s", name, params)
    }
}

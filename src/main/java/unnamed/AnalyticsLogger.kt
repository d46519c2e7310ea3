package unnamed

/**
 * An analytics event type; value is the event's name as logged.
 */
class AnalyticsLogger(@JvmField val value: String) {
    override fun toString(): String = value
}

package unnamed

import org.slf4j.LoggerFactory

/**
 * An analytics event type (value is the event's name as logged), and through instance the app's
 * event log. There is no analytics service in the app: an event is written to the log.
 */
class AnalyticsLogger(@JvmField val value: String) {
    override fun toString(): String = value

    fun logEvent(name: String, params: EmptyParams) {
        logger.info("Analytics event {} {}", name, params)
    }

    companion object {
        private val logger = LoggerFactory.getLogger(AnalyticsLogger::class.java)

        @JvmField
        val instance = AnalyticsLogger("app")
    }
}

/**
 * The parameters of an event that has none.
 */
class EmptyParams private constructor() {

    override fun toString(): String = "{}"

    companion object {
        @JvmField
        val INSTANCE = EmptyParams()
    }
}

package unnamed

import org.slf4j.LoggerFactory

/**
 * Records the app's analytics events. There is no analytics service in the app: an event is
 * written to the log.
 */
class AnalyticsLogger private constructor() {

    private val logger = LoggerFactory.getLogger(AnalyticsLogger::class.java)

    fun logEvent(name: String, params: EmptyParams) {
        logger.info("Analytics event {} {}", name, params)
    }

    companion object {
        @JvmField
        val instance = AnalyticsLogger()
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

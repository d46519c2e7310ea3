package unnamed

import org.slf4j.LoggerFactory

/**
 * The app's log.
 */
object BatteryLog {
    private val logger = LoggerFactory.getLogger("Battery")

    @JvmStatic
    fun log(message: String) {
        logger.info(message)
    }
}

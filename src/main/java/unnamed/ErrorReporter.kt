package unnamed

import org.slf4j.LoggerFactory

/**
 * Reports errors that the app lives through: they are logged and the caller goes on.
 */
object ErrorReporter {

    private val logger = LoggerFactory.getLogger(ErrorReporter::class.java)

    @JvmStatic
    fun report(message: String) {
        logger.error(message, IllegalStateException(message))
    }

    @JvmStatic
    fun internalError(message: String) {
        logger.error(message, IllegalStateException(message))
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        logger.error(message, throwable)
    }
}

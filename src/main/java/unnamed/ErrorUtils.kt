package unnamed

/**
 * Failures of the kind a view binding reports.
 */
object ErrorUtils {

    /**
     * Throws a NullPointerException with the message, as a binding does for a missing view.
     */
    @JvmStatic
    fun fail(message: String): Nothing {
        throw NullPointerException(message)
    }
}

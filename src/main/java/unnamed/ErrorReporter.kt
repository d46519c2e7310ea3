package unnamed

/**
 * Failed preconditions: failCheck is a failed state check (IllegalStateException) and
 * failRequire a failed argument check (IllegalArgumentException), each carrying the message.
 */
object ErrorReporter {
    @JvmStatic
    fun failCheck(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun failRequire(message: String): Nothing = throw IllegalArgumentException(message)
}

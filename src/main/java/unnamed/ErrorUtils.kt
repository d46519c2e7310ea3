package unnamed

/**
 * Fails with a NullPointerException that names what is missing, as a view binding does when its
 * layout lacks a view.
 */
object ErrorUtils {
    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}

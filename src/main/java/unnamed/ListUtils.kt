package unnamed

object ListUtils {
    /** A builder holding the parts joined in order, to append more to. */
    @JvmStatic
    fun builderOf(vararg parts: String?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder
    }
}

package unnamed

object KeyBuilder {
    /** Appends the text and the closing character to the builder and returns the whole text. */
    @JvmStatic
    fun build(builder: StringBuilder, text: String?, end: Char): String = builder.append(text).append(end).toString()

    /** The prefix followed by the number: (3, "code ") gives "code 3". */
    @JvmStatic
    fun join(number: Int, prefix: String): String = prefix + number
}

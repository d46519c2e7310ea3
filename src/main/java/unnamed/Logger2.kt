package unnamed

object Logger2 {

    /**
     * Reports that a caller lacks an interface it should have; the parts are joined into the
     * message.
     */
    @JvmStatic
    fun reportMissingInterface(vararg parts: Any?) {
        ErrorReporter.report(parts.joinToString(""))
    }
}

package unnamed

/**
 * The checks' configuration, set by the application before it starts.
 */
object ContextChecks {
    @JvmField
    var config = ChecksConfig(false)
}

data class ChecksConfig(val enabled: Boolean)

package unnamed

import android.app.Activity
import android.content.Context

/**
 * The checks' configuration, set by the application before it starts.
 */
object ContextChecks {
    @JvmField
    var config = ChecksConfig(false)

    /**
     * With the checks disabled every context passes; with them enabled, an activity passes while
     * it is neither finishing nor destroyed.
     */
    @JvmStatic
    fun passes(context: Context): Boolean =
        !config.enabled || context !is Activity || !(context.isFinishing || context.isDestroyed)
}

data class ChecksConfig(val enabled: Boolean)

package unnamed

import android.util.Log

/**
 * Diagnostic messages about the battery data flow, written to the system log.
 */
object DiagnosticLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("Diagnostics", message)
    }
}

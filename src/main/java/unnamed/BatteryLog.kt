package unnamed

import android.util.Log

/**
 * Debug messages of the app, formatted with String.format, written to the system log.
 */
object BatteryLog {
    private const val TAG = "Battery"

    @JvmStatic
    fun debug(format: String, vararg args: Any?) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, if (args.isEmpty()) format else String.format(format, *args))
        }
    }
}

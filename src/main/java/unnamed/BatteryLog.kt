package unnamed

import android.util.Log

/**
 * Messages of the app, written to the system log; debug ones are formatted with String.format.
 */
object BatteryLog {
    private const val TAG = "Battery"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun debug(format: String, vararg args: Any?) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, if (args.isEmpty()) format else String.format(format, *args))
        }
    }
}

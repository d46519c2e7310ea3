package unnamed

import android.util.Log

/**
 * The app's log: each call writes one line to logcat under the tag "BatteryLog". Messages with
 * arguments are formatted with String.format, so "%s" and "%d" placeholders take the arguments in
 * order; a message without arguments is written as it is.
 */
object BatteryLog {
    private const val TAG = "BatteryLog"

    private fun text(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else String.format(message, *args)

    @JvmStatic
    fun verbose(message: String, vararg args: Any?) {
        Log.v(TAG, text(message, args))
    }

    @JvmStatic
    fun debug(message: String, vararg args: Any?) {
        Log.d(TAG, text(message, args))
    }

    @JvmStatic
    fun info(message: String, vararg args: Any?) {
        Log.i(TAG, text(message, args))
    }

    @JvmStatic
    fun warn(message: String, vararg args: Any?) {
        Log.w(TAG, text(message, args))
    }

    @JvmStatic
    fun warn(throwable: Throwable, message: String, vararg args: Any?) {
        Log.w(TAG, text(message, args), throwable)
    }

    @JvmStatic
    fun error(message: String, vararg args: Any?) {
        Log.e(TAG, text(message, args))
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String, vararg args: Any?) {
        Log.e(TAG, text(message, args), throwable)
    }

    /** Same level as debug; the name the offer engine and the worker use. */
    @JvmStatic
    fun log(message: String, vararg args: Any?) {
        Log.d(TAG, text(message, args))
    }

    @JvmStatic
    fun logDebug(message: String, vararg args: Any?) {
        Log.d(TAG, text(message, args))
    }

    @JvmStatic
    fun logWarning(message: String, vararg args: Any?) {
        Log.w(TAG, text(message, args))
    }
}

/*
 * Writes log lines under one fixed tag at debug, info and warn levels. instance is the object
 * itself, for callers that expect a field.
 */
package unnamed

import android.util.Log

/**
 * The app's log: arguments fill the message's %-placeholders.
 */
object AppLog {
    private const val TAG = "RebornBattery"

    @JvmField
    val instance: AppLog = this

    /**
     * When no arguments are given, the message is logged as it is, so a bare % in it is never
     * parsed as a format specifier.
     */
    private fun text(message: String, args: Array<out Any?>): String =
        if (args.isEmpty()) message else String.format(message, *args)

    fun debug(message: String, vararg args: Any?) {
        Log.d(TAG, text(message, args))
    }

    fun info(message: String, vararg args: Any?) {
        Log.i(TAG, text(message, args))
    }

    fun warn(message: String, vararg args: Any?) {
        Log.w(TAG, text(message, args))
    }
}

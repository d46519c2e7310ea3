/*
 * Writes the app's messages to the system log under the single tag "Battery". Each level runs
 * String.format only when arguments are given, so a message holding "%" without arguments is
 * logged as it is.
 */
package unnamed;

import android.util.Log;

/**
 * Debug messages of the app, formatted with String.format, written to the system log.
 */
public final class Logger3 {
    private static final String TAG = "Battery";

    private Logger3() {
    }

    public static void debug(String format, Object... args) {
        // Debug and verbose output is dropped before any formatting unless the tag is loggable at
        // that level. Info, warn and error always log.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, args.length == 0 ? format : String.format(format, args));
        }
    }

    public static void verbose(String format, Object... args) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, args.length == 0 ? format : String.format(format, args));
        }
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void error(Throwable throwable, String format, Object... args) {
        Log.e(TAG, args.length == 0 ? format : String.format(format, args), throwable);
    }

    /**
     * Logs a caught exception that the code goes on after.
     */
    public static void logException(Throwable t, String message) {
        Log.w(TAG, message, t);
    }
}

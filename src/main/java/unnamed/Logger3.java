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
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, args.length == 0 ? format : String.format(format, args));
        }
    }

    /**
     * Logs a caught exception that the code goes on after.
     */
    public static void logException(Throwable t, String message) {
        Log.w(TAG, message, t);
    }
}

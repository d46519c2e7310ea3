package unnamed;

import android.util.Log;

/**
 * Reports an error that should never happen without crashing the caller: the error, with the
 * exception type that names it, goes to the system log and the caller carries on.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }

    public static void illegalState(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }

    public static void illegalArgument(String message) {
        Log.e(TAG, message, new IllegalArgumentException(message));
    }

    public static void internalError(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }

    public static void error(Throwable t, String message) {
        Log.e(TAG, message, t);
    }

    /**
     * A check (Kotlin's check) that failed.
     */
    public static void failCheck(String message) {
        Log.e(TAG, message, new IllegalStateException(message));
    }

    /**
     * A requirement (Kotlin's require) that failed.
     */
    public static void failRequire(String message) {
        Log.e(TAG, message, new IllegalArgumentException(message));
    }
}

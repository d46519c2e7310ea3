package unnamed;

import android.util.Log;

/**
 * Debug lines of the app's own code under one tag; arguments fill the message's %-placeholders.
 */
public final class DebugLog {
    public static final String TAG = "RebornBattery";

    private DebugLog() {
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }
}

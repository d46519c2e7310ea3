package unnamed;

import android.util.Log;

/**
 * Debug lines of the app's screens; arguments fill the message's %-placeholders.
 */
public final class Logger3 {
    public static final String TAG = "RebornBattery";

    private Logger3() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }
}

package unnamed;

import android.util.Log;

/**
 * The app's log: warnings whose arguments fill the message's %-placeholders.
 */
public final class AppLog {
    public static final AppLog instance = new AppLog();
    public static final String TAG = "RebornBattery";

    private AppLog() {
    }

    public void warn(String message, Object... args) {
        Log.w(TAG, args.length == 0 ? message : String.format(message, args));
    }
}

package unnamed;

import android.util.Log;

/**
 * Debug lines about battery stats traffic (the "[BICR]" receivers and requests).
 */
public final class BatteryLog {
    public static final String TAG = "RebornBattery";

    private BatteryLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}

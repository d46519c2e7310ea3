package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The device's flight (airplane) mode. Only system apps may change it: for others the flight mode
 * settings screen opens instead.
 */
public final class FlightModeHelper {
    private FlightModeHelper() {
    }

    public static boolean isFlightMode(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static void setFlightMode(Context context, boolean on) {
        try {
            Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, on ? 1 : 0);
            context.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", on));
        } catch (SecurityException e) {
            Intent settings = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settings);
        }
    }
}

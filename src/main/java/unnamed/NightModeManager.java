package unnamed;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import java.util.Calendar;

/**
 * The night mode: at night it switches off what the power saving tab chose (the "night_mode_"
 * switches), in the day it switches those back on. Day is from the day start to the day end of
 * today's times (the weekend times on Saturday and Sunday while weekend settings are on).
 */
public final class NightModeManager {
    public static final String ACTION_NIGHT_MODE_STATE_CHANGED = "net.example.android.reborn.beta.action.NIGHT_MODE_STATE_CHANGED";

    private NightModeManager() {
    }

    public static boolean isDaytime(Context context) {
        return isDaytime(ConfigHelper.getInstance(context), Calendar.getInstance());
    }

    /**
     * A day that ends before it starts (say 22:00 to 06:00) runs over midnight.
     */
    public static boolean isDaytime(ConfigHelper settings, Calendar now) {
        int weekday = now.get(Calendar.DAY_OF_WEEK);
        boolean weekend = settings.isWeekendSettingsEnabled() && (weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY);
        int start = settings.getInt(480, weekend ? "weekend_day_starts" : "day_starts");
        int end = settings.getInt(1380, weekend ? "weekend_day_ends" : "day_ends");
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        if (start <= end) {
            return minutes >= start && minutes < end;
        }
        return minutes >= start || minutes < end;
    }

    /**
     * On switches the chosen things off, off switches them back on; the state is stored and
     * announced with ACTION_NIGHT_MODE_STATE_CHANGED.
     */
    public static void setFlightMode(Context context, boolean on) {
        ConfigHelper settings = ConfigHelper.getInstance(context);
        if (chosen(settings, "wifi")) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifi.setWifiEnabled(!on);
        }
        if (chosen(settings, "background_sync")) {
            ContentResolver.setMasterSyncAutomatically(!on);
        }
        if (chosen(settings, "bluetooth")) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                if (on) {
                    adapter.disable();
                } else {
                    adapter.enable();
                }
            }
        }
        if (chosen(settings, "mute")) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.isNotificationPolicyAccessGranted()) {
                manager.setInterruptionFilter(on ? NotificationManager.INTERRUPTION_FILTER_PRIORITY : NotificationManager.INTERRUPTION_FILTER_ALL);
            }
        }
        if (chosen(settings, "flight_mode")) {
            FlightModeHelper.setFlightMode(context, on);
        }
        settings.putBoolean(ConfigHelper.NIGHT_MODE_ON, on);
        context.sendBroadcast(new Intent(ACTION_NIGHT_MODE_STATE_CHANGED).setPackage(context.getPackageName()));
    }

    /**
     * Sets the next night and day alarms.
     */
    public static void reschedule(Context context) {
        ScheduleUpdater.refresh(context);
    }

    private static boolean chosen(ConfigHelper settings, String key) {
        return settings.getBoolean(KeyBuilder.NIGHT_MODE_PREFIX + key, false);
    }
}

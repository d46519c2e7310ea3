package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: one store of SharedPreferences (the default preferences file, which the
 * preference screens write too), read and written under the keys the callers name.
 */
public final class ConfigHelper {
    private static ConfigHelper instance;

    /**
     * Whether the night mode has switched things off (NightModeManager.setFlightMode).
     */
    public static final String NIGHT_MODE_ON = "night_mode_on";

    public final SharedPreferences prefs;

    private ConfigHelper(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // The settings kept under string resource keys live in the same preferences.
        PreferenceStore.attach(context, prefs);
    }

    /**
     * One instance per process, bound to the application context.
     */
    public static synchronized ConfigHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigHelper(context.getApplicationContext());
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Whether temperatures are shown in degrees Fahrenheit rather than Celsius.
     */
    public boolean isFahrenheitEnabled() {
        return prefs.getBoolean("useFahrenheit", false);
    }

    /**
     * The style of the notification's status bar icon.
     */
    public StatusBarIcon getStatusBarIcon() {
        return StatusBarIcon.valueOf(prefs.getString("status_bar_icon_style_2", StatusBarIcon.CLASSIC.name()));
    }

    /**
     * What the notification's first line shows.
     */
    public DashClockTopTextMode getTopTextMode() {
        return DashClockTopTextMode.valueOf(prefs.getString("status_bar_top_text", DashClockTopTextMode.TIME_TO_CHARGE.name()));
    }

    /**
     * What the notification's second line shows.
     */
    public DashClockTopTextMode getBottomTextMode() {
        return DashClockTopTextMode.valueOf(prefs.getString("status_bar_bottom_text", DashClockTopTextMode.BATTERY_TEMPERATURE.name()));
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    /**
     * Takes the default first and the key second, the order its callers use.
     */
    public int getInt(int defaultValue, String key) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * Takes the value first and the key second, the order its callers use.
     */
    public void putValue(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Whether the night mode uses its own day start and end times on weekends.
     */
    public boolean isWeekendSettingsEnabled() {
        return prefs.getBoolean("weekend_settings", false);
    }

    /**
     * The night mode schedule's mode: true when weekends have their own times.
     */
    public boolean getScheduleMode() {
        return isWeekendSettingsEnabled();
    }

    public boolean isNightModeOn() {
        return prefs.getBoolean(NIGHT_MODE_ON, false);
    }

    /**
     * Whether the ongoing battery notification is on, which keeps UpdateService running without
     * widgets.
     */
    public boolean isNotificationIconRequired() {
        return PreferenceStore.isEnabled(StringResources.notification_pref_key_config_is_enabled);
    }
}

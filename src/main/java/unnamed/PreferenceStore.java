package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings kept under the names that string resources hold (pref_key_...). They live in
 * ConfigHelper's preferences, which attaches them when it is created; values read or written are
 * kept in memory too.
 */
public final class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    /**
     * Preference names by the id of the string resource that holds them.
     */
    public static final Map<Integer, String> keyNames = new HashMap<>();

    /**
     * Values read or written so far, by the id of their key.
     */
    public static final Map<Integer, Object> cachedValues = new HashMap<>();

    /**
     * Values of keys that were never written, by the id of their key.
     */
    private static final Map<Integer, Object> defaults = new HashMap<>();

    public static SharedPreferences sharedPreferencesInstance;

    static {
        defaults.put(StringResources.pref_key_theme, ThemeRegistry.DEFAULT_THEME);
        defaults.put(StringResources.pref_key_billing_debug, false);
        defaults.put(StringResources.pref_key_hide_background_reliability_tips, false);
        defaults.put(StringResources.notification_pref_key_config_is_enabled, true);
        defaults.put(StringResources.pref_key_widget_config_unlocked_via_reward_ad_until, 0L);
        defaults.put(StringResources.pref_key_hide_notification_permission_warning_until, 0L);
    }

    private PreferenceStore() {
    }

    static synchronized void attach(Context context, SharedPreferences preferences) {
        sharedPreferencesInstance = preferences;
        for (Integer key : defaults.keySet()) {
            keyNames.put(key, context.getString(key));
        }
    }

    public static synchronized String getString(int key) {
        Object value = cachedValues.get(key);
        if (value == null) {
            value = preferences().getString(keyNames.get(key), (String) defaults.get(key));
            cachedValues.put(key, value);
        }
        return (String) value;
    }

    public static synchronized void setString(int key, String value) {
        cachedValues.put(key, value);
        preferences().edit().putString(keyNames.get(key), value).apply();
    }

    public static synchronized long getLongValue(int key) {
        Object value = cachedValues.get(key);
        if (value == null) {
            value = preferences().getLong(keyNames.get(key), (Long) defaults.get(key));
            cachedValues.put(key, value);
        }
        return (Long) value;
    }

    public static synchronized boolean isEnabled(int key) {
        Object value = cachedValues.get(key);
        if (value == null) {
            value = preferences().getBoolean(keyNames.get(key), (Boolean) defaults.get(key));
            cachedValues.put(key, value);
        }
        return (Boolean) value;
    }

    public static synchronized void setEnabled(int key, boolean value) {
        cachedValues.put(key, value);
        preferences().edit().putBoolean(keyNames.get(key), value).apply();
    }

    private static SharedPreferences preferences() {
        if (sharedPreferencesInstance == null) {
            throw new IllegalStateException("ConfigHelper.getInstance must be called before the first use of PreferenceStore");
        }
        return sharedPreferencesInstance;
    }
}

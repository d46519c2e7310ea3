package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: one store of SharedPreferences (the default preferences file, which the
 * preference screens write too), read and written under the keys the callers name.
 */
public final class ConfigHelper {
    private static ConfigHelper instance;

    public final SharedPreferences prefs;

    private ConfigHelper(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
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
}

package unnamed

import android.content.SharedPreferences

object PreferencesUtils {
    /** Removes every key of the preferences except those listed, written asynchronously. */
    @JvmStatic
    fun clearPrefs(preferences: SharedPreferences, keep: Array<String>) {
        val editor = preferences.edit()
        for (key in preferences.all.keys) {
            if (key !in keep) {
                editor.remove(key)
            }
        }
        editor.apply()
    }
}

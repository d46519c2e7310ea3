package unnamed

import android.content.Context

/**
 * Which colours the app's screens get: the theme that the app options select.
 */
object ColorsConfig {
    /**
     * The style of the selected theme, or 0 (keep the manifest's) when the stored key names none.
     */
    @JvmStatic
    fun colors(): (Context) -> Int = { context ->
        ConfigHelper.getInstance(context)
        ThemeRegistry.entries()[PreferenceStore.getString(StringResources.pref_key_theme)]?.base ?: 0
    }
}

/*
 * Holds the fixed table of the app's themes, keyed by string, which entries hands out for listing
 * and lookup.
 */
package unnamed

/**
 * The app's themes by the key that pref_key_theme stores.
 */
object ThemeRegistry {
    /**
     * The key of the theme used until the user picks one.
     */
    const val DEFAULT_THEME = "blue"

    /**
     * linkedMapOf keeps insertion order, so ThemeListDialogFragment's item index follows this
     * order: index 0 is blue and index 3 is amber. The first three themes are free, and the last
     * six have isPaidOnly true.
     */
    private val themes: Map<String, ThemeOption> = linkedMapOf(
        "blue" to ThemeOption(StringResources.theme_name_blue, R.style.AppTheme_Blue, false),
        "blue_gray" to ThemeOption(StringResources.theme_name_blue_gray, R.style.AppTheme_BlueGray, false),
        "material_me" to ThemeOption(StringResources.theme_name_material_me, R.style.AppTheme_MaterialMe, false),
        "amber" to ThemeOption(StringResources.theme_name_amber, R.style.AppTheme_Amber, true),
        "gray_dark" to ThemeOption(StringResources.theme_name_gray_dark, R.style.AppTheme_GrayDark, true),
        "pink" to ThemeOption(StringResources.theme_name_pink, R.style.AppTheme_Pink, true),
        "pink_dark" to ThemeOption(StringResources.theme_name_pink_dark, R.style.AppTheme_PinkDark, true),
        "teal" to ThemeOption(StringResources.theme_name_teal, R.style.AppTheme_Teal, true),
        "teal_dark" to ThemeOption(StringResources.theme_name_teal_dark, R.style.AppTheme_TealDark, true),
    )

    /**
     * Returns the same map on each call, typed as a read-only Map.
     */
    @JvmStatic
    fun entries(): Map<String, ThemeOption> = themes
}

package unnamed

/**
 * Told which theme the user picked in the theme list.
 */
interface ApplyThemeListener {
    fun applyTheme(theme: ThemeOption)
}

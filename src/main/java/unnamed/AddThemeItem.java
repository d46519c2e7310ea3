package unnamed;

/**
 * The last entry of the screensaver's theme list: saves the current settings as a new theme.
 */
public final class AddThemeItem {
}

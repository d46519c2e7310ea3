package unnamed;

/**
 * Flags of the theme in use that screens read while they draw. transparentBackground is set for
 * themes whose cards have no background of their own.
 */
public final class ThemeFlags {
    public static boolean transparentBackground = false;

    private ThemeFlags() {
    }
}

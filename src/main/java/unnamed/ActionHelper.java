package unnamed;

/**
 * Writes the attributes that every ad event carries: the placement's name, the ad's style and the
 * screen it was requested for.
 */
public final class ActionHelper {
    private ActionHelper() {
    }

    public static void putAdInfo(AttributeMap attributes, String placementName, String style, AdSize2 screen) {
        attributes.put(StringKeys.PLACEMENT_KEY, placementName);
        attributes.put(StringKeys.STYLE, style);
        putScreenInfo(attributes, screen);
    }

    public static void putScreenInfo(AttributeMap attributes, AdSize2 screen) {
        attributes.put(ActionKeys.SCREEN_WIDTH_DP, (long) screen.widthDp);
        attributes.put(ActionKeys.SCREEN_HEIGHT_DP, (long) screen.heightDp);
        attributes.put(DoubleKeys.FONT_SCALE, (double) screen.fontScale);
        attributes.put(StringKeys.ORIENTATION, screen.orientation);
    }
}

package unnamed;

/**
 * Arithmetic of the battery chart's visible window.
 */
public final class ChartMath {
    private ChartMath() {
    }

    /**
     * The right edge of a window of the given width whose center fraction lies at anchor: the part
     * (whole - center) of the width follows the anchor. For example width 21600, center 0.5 and
     * anchor 1000 give 11800.
     */
    public static float rightEdge(float whole, float center, float width, float anchor) {
        return anchor + width * (whole - center);
    }
}

package unnamed;

/**
 * The ad events' parameters that hold fractional numbers.
 */
public final class DoubleKeys extends DoubleParam {
    public static final DoubleKeys FONT_SCALE = new DoubleKeys("font_scale");

    private DoubleKeys(String name) {
        super(name);
    }
}

package unnamed;

/**
 * The colours RgbColorsPicker offers, as plain RGB values without alpha (0xRRGGBB); the picker
 * adds full alpha when it draws them, and its selected colour is the plain value.
 */
public enum RgbColor {
    RED(0xff0000),
    GREEN(0x00ff00),
    BLUE(0x0000ff),
    YELLOW(0xffff00),
    CYAN(0x00ffff),
    MAGENTA(0xff00ff),
    WHITE(0xffffff);

    /** The RGB value the picker draws. */
    public final int rgb;
    /** The value the picker selects by (the same RGB value). */
    public final int colorValue;

    RgbColor(int rgb) {
        this.rgb = rgb;
        this.colorValue = rgb;
    }
}

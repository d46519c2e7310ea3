package unnamed;

/**
 * The measured width and height of a text, in pixels (ConfigurableElementsView.measureText).
 */
public final class TextSize {

    public final int width;
    public final int height;

    /**
     * The last argument is the count of lines the size covers; its caller passes 1.
     */
    public TextSize(int width, int height, int lines) {
        this.width = width;
        this.height = height;
    }
}

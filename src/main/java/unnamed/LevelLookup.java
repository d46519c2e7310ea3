package unnamed;

/**
 * A colour for each battery level 0-100, built from a colour palette by ClassicRenderer.
 */
public final class LevelLookup {
    public int[] colors;
}

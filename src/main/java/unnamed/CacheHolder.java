package unnamed;

/**
 * The cache of colour tables (LevelLookup) that ClassicRenderer builds from palettes.
 */
public final class CacheHolder {
    public static final StringKeyCache cache = new StringKeyCache();

    private CacheHolder() {
    }
}

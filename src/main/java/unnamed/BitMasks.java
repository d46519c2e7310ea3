/*
 * Holds a shared two-element long array and constructs a BitSentinel with 0 at class
 * initialization.
 */
package unnamed;

public abstract class BitMasks {

    public static final long[] EMPTY_METADATA = {-9187201950435737345L, -1};

    static {
        new BitSentinel(0);
    }
}

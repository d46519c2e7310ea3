/*
 * Base class whose two predicates default to false; subclasses override isPrunable or
 * matchesIndices to return true.
 */
package unnamed;

public abstract class FlagSource {
    public boolean isPrunable() {
        return false;
    }

    /**
     * The array is ignored here, so null is accepted.
     */
    public boolean matchesIndices(int[] indices) {
        return false;
    }
}

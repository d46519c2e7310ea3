/*
 * Serializable wrapper that hands comparison, hashing and the string form to a SortComparator. Two
 * wrappers are equal only when they wrap the very same comparator instance.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableComparator extends ComparatorBase implements Serializable {
    public final SortComparator comparator;

    public SerializableComparator(SortComparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object instanceof SerializableComparator) {
            // Identity comparison of the wrapped comparators
            return this.comparator == ((SerializableComparator)object).comparator;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Wrappers that are equal share one comparator instance, so they also hash alike; a null
        // comparator throws here.
        return this.comparator.hashCode();
    }

    @Override
    public String toString() {
        return this.comparator.toString();
    }
}

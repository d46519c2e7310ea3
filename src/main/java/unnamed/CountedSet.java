/*
 * Base set whose size comes from the abstract count(), which each subclass supplies.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, MappedMarker {

    public CountedSet() {}

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public CountedSet(int unused) {}

}

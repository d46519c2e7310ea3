package unnamed;

import java.util.Comparator;

/**
 * Orders the times of the cache entries (kind 13): newest first, as CacheReader keeps them.
 */
public final class IndexedComparator implements Comparator<Long> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Long first, Long second) {
        return second.compareTo(first);
    }
}

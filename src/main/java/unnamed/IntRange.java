/*
 * Closed integer range whose membership, equality and hash use only first and last. Every empty
 * range (first > last) counts as equal to every other empty range.
 */
package unnamed;

public final class IntRange extends RangeBase implements DateRange {
    public static final IntRange EMPTY;
    static {
        EMPTY = new IntRange(1, 0, 1);
    }

    public IntRange(int start, int end, int step) {
        super(start, end, step);
    }

    @Override
    public final boolean contains(final Comparable comparable) {
        // Any Number is narrowed with intValue, so 3.9 tests as 3; a non-Number argument throws
        // ClassCastException.
        return this.containsInt(((Number) comparable).intValue());
    }

    public final boolean containsInt(final int n) {
        return this.first <= n && n <= this.last;
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof IntRange && (this.isEmpty() && ((IntRange)obj).isEmpty() || (this.first == ((IntRange)obj).first && this.last == ((IntRange)obj).last));
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.last;
    }

    @Override
    public final Comparable getStart() {
        return this.first;
    }

    @Override
    public final int hashCode() {
        // Every empty range returns -1, which keeps hashCode consistent with equals. Otherwise,
        // for example, 2..5 hashes to 2*31+5 = 67.
        if (this.isEmpty()) {
            return -1;
        }
        return this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}

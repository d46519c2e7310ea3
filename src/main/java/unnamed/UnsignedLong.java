/*
 * Orders and prints a long as an unsigned 64-bit number, while equality and hashing use the raw
 * bits.
 */
package unnamed;

/**
 * Wraps a long that is read as an unsigned 64-bit value.
 */
public final class UnsignedLong implements Comparable {

    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        UnsignedLong that = (UnsignedLong) o;
        // XOR with the sign bit maps unsigned order onto signed order. For example, -1 (all bits
        // set) becomes Long.MAX_VALUE and so ranks highest.
        long flippedThis = this.value      ^ 0x8000000000000000L;
        long flippedThat = that.value ^ 0x8000000000000000L;
        if (flippedThis < flippedThat) {
            return -1;
        } else if (flippedThis == flippedThat) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnsignedLong && this.value == ((UnsignedLong)obj).value;
    }

    @Override
    public final int hashCode() {
        return (int)(this.value ^ (this.value >>> 32));
    }

    @Override
    public final String toString() {
        if (this.value >= 0L) {
            RadixChecks.checkRadix(10);
            return Long.toString(this.value, 10);
        }
        // Unsigned division by 10: halve first so the quotient fits in a signed long
        long quot = ((this.value >>> 1) / 10L) << 1L;
        // For -1 (2^64-1), quot is 1844674407370955160 and rem is 15. The correction step then
        // gives quot 1844674407370955161 and rem 5.
        long rem = this.value - quot * 10L;
        if (rem >= 10L) {
            quot++;
            rem -= 10L;
        }
        RadixChecks.checkRadix(10);
        String quotText = Long.toString(quot, 10);
        RadixChecks.checkRadix(10);
        // The remainder is always one digit here, so concatenating it appends the last decimal
        // place.
        return quotText + Long.toString(rem, 10);
    }
}

/*
 * Mutable record of a value and offset at a row and column. Equality and hash both use row,
 * column, offset and value; the remaining terms in equals always hold.
 */
package unnamed;

import java.util.Arrays;

public final class ColumnValue {
    public float value;
    public float offset;
    public int row;
    public int column;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ColumnValue.class != obj.getClass()) {
            return false;
        }
        ColumnValue other = (ColumnValue) obj;
        return row == other.row && column == other.column && Float.compare(0.0f, 0.0f) == 0 && Float.compare(other.offset, this.offset) == 0 && Float.compare(other.value, this.value) == 0 && Arrays.equals((char[]) null, (char[]) null);
    }

    @Override
    public final int hashCode() {
        int i;
        // A zero value contributes 0, and so does -0.0f, because it compares equal to 0.0f. For
        // value 0, offset 0, row 1 and column 2, the hash is ((1*31)+2)*31 = 1023.
        int floatToIntBits = this.value != 0.0f ? Float.floatToIntBits(this.value) : 0;
        if (this.offset != 0.0f) {
            i = Float.floatToIntBits(this.offset);
        } else {
            i = 0;
        }
        return (((((i + (floatToIntBits * 31)) * 961) + row) * 31) + column) * 31;
    }

    @Override
    public final String toString() {
        // Only value appears in the text form, so objects that print the same can still differ in
        // row, column or offset.
        return "ColumnValue [value=" + this.value + "]";
    }
}

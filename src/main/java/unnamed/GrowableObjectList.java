/*
 * Stores objects in a backing array whose length may be larger than the logical size, and supports
 * indexed get, insert, remove and replace. Each mutator calls ensureMutable, checks the index
 * against size, shifts elements with System.arraycopy and increments modCount. When the array is
 * full, a larger one sized by CapacityUtils.growCapacity replaces it.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzqr;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An array-backed {@link Object} list with random access.
 */
public final class GrowableObjectList extends MutableListBase
        implements RandomAccess {
    /**
     * Every capacity-0 copy shares this array, so none of them allocates its own empty array.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static final GrowableObjectList EMPTY_LIST = new GrowableObjectList(GrowableObjectList.EMPTY_ARRAY, 0, false);

    /**
     * Only the first size slots hold elements; the rest is spare capacity.
     */
    public Object[] array;
    public int size;

    /**
     * Constructs a list wrapping the given array.
     *
     * @param argArray the array to wrap
     * @param argSize the number of values to initialize
     * @param isModifiable whether the list is modifiable
     */
    public GrowableObjectList(final Object[] argArray, final int argSize, final boolean isModifiable) {
        super(isModifiable);

        // The given array is kept as it is and not copied, so argSize must not exceed its length.
        this.array = argArray;
        this.size = argSize;
    }

    @Override
    public zzqr mutableCopyWithCapacity(final int capacity) {
        if (capacity >= this.size) {
            // Requiring capacity >= size keeps every element; for example, size 3 and capacity 8
            // give the 3 elements followed by 5 nulls.
            return new GrowableObjectList((capacity == 0) ? GrowableObjectList.EMPTY_ARRAY : Arrays.copyOf(this.array, capacity), this.size, true);
        }

        ErrorUtils.throwImmutable();
        return null;
    }

    @Override
    public void add(final int index, final Object element) {
        this.ensureMutable();

        // An index equal to size is accepted and appends the element.
        if ((index < 0) || (index > this.size)) {
            ThrowHelper.throwIndexOutOfBounds(ListUtils.outOfBoundsMessage(index, this.size, "Index:", ", Size:"));
            return;
        }

        final int idx = index + 1;
        if (this.size < this.array.length) {
            // With spare room, the tail shifts right in place; for example, size 4 and index 1
            // move slots 1..3 to 2..4.
            System.arraycopy(this.array, index, this.array, idx, this.size - index);
        } else {
            // Growing and shifting happen in one pass: the prefix and the tail are copied around a
            // gap left at index.
            final Object[] newArray = new Object[CapacityUtils.growCapacity(this.array.length, 3, 2, 1, 10)];

            System.arraycopy(this.array, 0, newArray, 0, index);
            System.arraycopy(this.array, index, newArray, idx, this.size - index);

            this.array = newArray;
        }

        this.array[index] = element;
        ++this.size;
        ++this.modCount;
    }

    @Override
    public boolean add(final Object element) {
        this.ensureMutable();
        if (this.size == this.array.length) {
            // Appending to a full array grows it with the same growCapacity call as the indexed
            // add.
            this.array = Arrays.copyOf(this.array, CapacityUtils.growCapacity(this.array.length, 3, 2, 1, 10));
        }

        this.array[this.size++] = element;
        ++this.modCount;

        return true;
    }

    /**
     * Ensures that the given index is valid for operations on an existing
     * element
     *
     * @param index the index to test
     */
    public void checkIndex(final int index) {
        // Requires 0 <= index < size, which is stricter than add(int, Object), where size is also
        // allowed.
        if ((index < 0) || (index >= this.size)) {
            ThrowHelper.throwIndexOutOfBounds(ListUtils.outOfBoundsMessage(index, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public Object get(final int index) {
        this.checkIndex(index);

        return this.array[index];
    }

    @Override
    public Object remove(final int index) {
        this.ensureMutable();
        this.checkIndex(index);

        final Object removed = this.array[index];

        // Removing the last element needs no shift, only the size decrement.
        if (index < (this.size - 1)) {
            System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        }
        --this.size;
        ++this.modCount;

        return removed;
    }

    @Override
    public Object set(final int index, final Object element) {
        this.ensureMutable();
        this.checkIndex(index);

        final Object original = this.array[index];

        this.array[index] = element;
        ++this.modCount;

        return original;
    }

    @Override
    public int size() {
        return this.size;
    }
}

/*
 * Array-backed list where size counts the used leading slots of array, which may be longer. Every
 * structural change and every set goes through ensureMutable and increments modCount, and storage
 * grows through CapacityMath.grow when full. EMPTY_LIST shares the zero-length EMPTY_ELEMENTS
 * array and is built with the flag false.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfz;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListBase implements RandomAccess {
    public static final ObjectArrayList EMPTY_LIST;
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public int size;
    public Object[] array;

    public ObjectArrayList(Object[] arr, int size, boolean z) {
        super(z);
        this.array = arr;
        this.size = size;
    }

    @Override
    public final zzfz a(int i) {
        // Copies into a list with capacity i and the same size, e.g. size 3 and i 8 keep three
        // elements in an 8-slot array; an i below size fails. i can be 0 only when size is 0, so
        // the shared empty array is reused.
        if (i >= this.size) {
            return new ObjectArrayList(i == 0 ? EMPTY_ELEMENTS : Arrays.copyOf(this.array, i), this.size, true);
        }
        ErrorUtils.fail();
        return null;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Valid indexes run from 0 to size inclusive, so inserting at size appends.
        if (i >= 0 && i <= this.size) {
            int i2 = i + 1;
            if (this.size < this.array.length) {
                System.arraycopy(this.array, i, this.array, i2, this.size - i);
            } else {
                Object[] grown = new Object[CapacityMath.grow(this.array.length, 3, 2, 1, 10)];
                // Copies the head and tail around a gap at i in one pass, so the insert needs no
                // second shift.
                System.arraycopy(this.array, 0, grown, 0, i);
                System.arraycopy(this.array, i, grown, i2, this.size - i);
                this.array = grown;
            }
            this.array[i] = obj;
            this.size++;
            this.modCount++;
            return;
        }
        ThrowHelper.throwIndexOutOfBounds(ListUtils.indexMessage(i, this.size, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        boolean full = this.size == this.array.length;
        if (full) {
            this.array = Arrays.copyOf(this.array, CapacityMath.grow(this.array.length, 3, 2, 1, 10));
        }
        this.array[this.size++] = obj;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            ThrowHelper.throwIndexOutOfBounds(ListUtils.indexMessage(i, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object obj = this.array[i];
        if (i < this.size - 1) {
            // Shifts later elements left over the removed one; removing the last element needs no
            // copy.
            System.arraycopy(this.array, i + 1, this.array, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object obj2 = this.array[i];
        this.array[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    static {
        ObjectArrayList objectArrayList = new ObjectArrayList(EMPTY_ELEMENTS, 0, false);
        EMPTY_LIST = objectArrayList;
    }
}

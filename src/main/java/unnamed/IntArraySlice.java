/*
 * Presents the range [start, end) of an int array as a fixed-size List of Integer that shares
 * storage with the array, so set writes through and subList returns another view over the same
 * array. Searches, equality, hashing and toString work directly on the int values instead of
 * boxing each element. The methods with a _2 suffix return j$ library stream and spliterator
 * types, and their java.util counterparts convert those results.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguk;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.List;
import j$.util.List$_CC;
import j$.util.Spliterator;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.RandomAccess;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public final class IntArraySlice extends AbstractList implements RandomAccess, Serializable, List {
    public final int[] array;
    public final int end;
    public final int start;

    /**
     * The constructor does not copy the array, so writes through the array or through set are seen
     * by every view over it.
     */
    public IntArraySlice(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Integer)) {
            return false;
        }
        int intValue = ((Number) element).intValue();
        int start = this.start;
        int end = this.end;
        int index = -1;
        int position = start;
        while (true) {
            if (position >= end) {
                position = -1;
                break;
            } else if (this.array[position] == intValue) {
                break;
            } else {
                position++;
            }
        }
        if (position != -1) {
            index = position - this.start;
        }
        if (index < 0) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof IntArraySlice)) {
                return super.equals(other);
            }
            IntArraySlice intArraySlice = (IntArraySlice) other;
            int otherSize = intArraySlice.end - intArraySlice.start;
            if ((this.end - this.start) == otherSize) {
                for (int i = 0; i < otherSize; i++) {
                    if (this.array[this.start + i] != intArraySlice.array[intArraySlice.start + i]) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Object get(int index) {
        zzguk.i(index, this.end - this.start);
        return Integer.valueOf(this.array[this.start + index]);
    }

    @Override
    public final int hashCode() {
        int i = this.start;
        int int_array_hash = 1;
        while (i < this.end) {
            int_array_hash = (int_array_hash * 31) + this.array[i];
            i++;
        }
        return int_array_hash;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) element).intValue();
        int start = this.start;
        int end = this.end;
        int index = -1;
        int position = start;
        while (true) {
            if (position >= end) {
                position = -1;
                break;
            } else if (this.array[position] == intValue) {
                break;
            } else {
                position++;
            }
        }
        if (position != -1) {
            index = position - this.start;
        }
        return index;
    }

    // Empty ranges are never wrapped; subList hands out an empty list instead.
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) element).intValue();
        int end = this.end;
        int index = -1;
        int position = end;
        while (true) {
            position--;
            if (position >= this.start) {
                if (this.array[position] == intValue) {
                    break;
                }
            } else {
                position = -1;
                break;
            }
        }
        if (position != -1) {
            index = position - this.start;
        }
        return index;
    }

    @Override
    public Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public java.util.stream.Stream parallelStream() {
        return Stream$Wrapper.convert(parallelStream_2());
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public void replaceAll(UnaryOperator unaryOperator) {
        List$_CC.$default$replaceAll(this, unaryOperator);
    }

    /**
     * The element is unboxed, so a null element throws NullPointerException and a non-Integer
     * throws ClassCastException.
     */
    @Override
    public final Object set(int index, Object element) {
        Integer newValue = (Integer) element;
        zzguk.i(index, this.end - this.start);
        int[] values = this.array;
        int position = this.start + index;
        int previous = values[position];
        values[position] = newValue;
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public void sort(Comparator comparator) {
        List$_CC.$default$sort(this, comparator);
    }

    @Override
    public final Spliterator spliterator_2() {
        // Spliterator over the same array range, with no extra characteristics added.
        return Spliterators.spliterator(this.array, this.start, this.end, 0);
    }

    @Override
    public java.util.Spliterator spliterator() {
        return Spliterator$Wrapper.convert(spliterator_2());
    }

    @Override
    public Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public java.util.stream.Stream stream() {
        return Stream$Wrapper.convert(stream_2());
    }

    @Override
    public final java.util.List subList(int fromIndex, int toIndex) {
        zzguk.k(fromIndex, toIndex, this.end - this.start);
        if (fromIndex == toIndex) {
            return Collections.EMPTY_LIST;
        }
        return new IntArraySlice(fromIndex + this.start, this.start + toIndex, this.array);
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public final String toString() {
        int end = this.end;
        int start = this.start;
        StringBuilder builder = new StringBuilder((end - start) * 5);
        builder.append('[');
        int[] array = this.array;
        builder.append(array[start]);
        while (++start < end) {
            builder.append(", ");
            builder.append(array[start]);
        }
        return builder.append(']').toString();
    }
}

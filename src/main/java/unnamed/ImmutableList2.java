/*
 * Provides an immutable, random-access List base. Static factories turn arrays, collections and
 * iterables into ArrayImmutableList instances, and zero-length input always gets the shared
 * ArrayImmutableList.EMPTY. Instance methods implement List reads on top of size() and get(int),
 * which this class does not define. The index-based add, addAll, remove and set throw
 * UnsupportedOperationException. Iterators, sublists and reversed lists are objects built around
 * this list, not copies of it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList2
        extends ImmutableCollectionBase
        implements List,
        RandomAccess {
    /**
     * Shared iterator returned for every empty list, so listIterator on an empty list creates no
     * new iterator.
     */
    public static final ListViewIterator EMPTY_ITERATOR = new ListViewIterator(ArrayImmutableList.EMPTY, 0);

    /**
     * Copies the elements into an array, checks it with checkNoNullElements, sorts the array in
     * place with the given Ordering, and wraps it. Empty input ends up as EMPTY through
     * createFromArray.
     */
    public static ArrayImmutableList sortedCopyOf(Ordering comparator, AbstractCollection elements) {
        // Calling getClass on a null Ordering throws NullPointerException before any copying
        // starts.
        comparator.getClass();
        Object[] a10 = (CodeUtils.isNotNull(elements) ? elements : SharedUtils.collectIterator(elements.iterator())).toArray();
        BatteryWidgetBase.checkNoNullElements(a10.length, a10);
        Arrays.sort(a10, comparator);
        return createFromArray(a10.length, a10);
    }

    /**
     * Returns the shared EMPTY list when n10 is 0; otherwise returns a new ArrayImmutableList of
     * size n10 over the array. Every caller in this class passes an array it has just made.
     */
    public static ArrayImmutableList createFromArray(int n10, Object[] objectArray) {
        if (n10 == 0) {
            ArrayImmutableList emptyList = ArrayImmutableList.EMPTY;
            return emptyList;
        }
        ArrayImmutableList arrayList = new ArrayImmutableList(n10, objectArray);
        return arrayList;
    }

    public static ImmutableList2Builder builder() {
        ImmutableList2Builder immutableList2Builder2 = new ImmutableList2Builder(4);
        return immutableList2Builder2;
    }

    /**
     * Collections go to copyOfCollection. Other iterables are walked once: no elements give EMPTY,
     * exactly one gives ofOne, and two or more are added one by one to a builder. Peeking at the
     * first two elements keeps the small cases from creating a builder.
     */
    public static ImmutableList2 copyOfIterable(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection c10 = (Collection) iterable;
            return ImmutableList2.copyOfCollection(c10);
        }
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            return ArrayImmutableList.EMPTY;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return ImmutableList2.ofOne(first);
        }
        ImmutableList2Builder builder = new ImmutableList2Builder(4);
        builder.add(first);
        while (iterator.hasNext()) {
            builder.add(iterator.next());
        }
        return builder.build();
    }

    public static ImmutableList2 copyOfCollection(Collection collection) {
        // An immutable collection is reused through asList(); for a list that call returns the
        // same object.
        if (collection instanceof ImmutableCollectionBase) {
            ImmutableList2 list2 = ((ImmutableCollectionBase) collection).asList();
            boolean bl2 = list2.isPartialView();
            // A partial view is not returned as it is; its elements are copied into a new
            // array-backed list.
            if (bl2) {
                // Passing an empty array makes toArray allocate a new array of exactly the view's
                // size.
                Object[] objectArray = ImmutableCollectionBase.EMPTY_ARRAY;
                Object[] objectArray2 = list2.toArray(objectArray);
                list2 = ImmutableList2.createFromArray(objectArray2.length, objectArray2);
            }
            return list2;
        }
        // Any other collection is first copied by toArray, so later changes to the source do not
        // reach the result.
        Object[] objectArray = collection.toArray();
        BatteryWidgetBase.checkNoNullElements(objectArray.length, objectArray);
        return ImmutableList2.createFromArray(objectArray.length, objectArray);
    }

    public static ArrayImmutableList copyOfArray(Object[] objectArray) {
        // The clone is taken first, so the caller may keep changing its own array; an empty clone
        // returns EMPTY without the null check.
        if ((objectArray = (Object[]) objectArray.clone()).length == 0) {
            ArrayImmutableList emptyList = ArrayImmutableList.EMPTY;
            return emptyList;
        }
        BatteryWidgetBase.checkNoNullElements(objectArray.length, objectArray);
        return createFromArray(objectArray.length, objectArray);
    }

    public static ArrayImmutableList ofFiveLongs(Long l10, Long l11, Long l12, Long l13, Long l14) {
        Object[] objectArray = new Object[]{l10, l11, l12, l13, l14};
        BatteryWidgetBase.checkNoNullElements(5, objectArray);
        return createFromArray(5, objectArray);
    }

    public static ArrayImmutableList ofOne(Object object) {
        Object[] objectArray = new Object[]{object};
        BatteryWidgetBase.checkNoNullElements(1, objectArray);
        return createFromArray(1, objectArray);
    }

    public static ArrayImmutableList ofTwo(Object object, Object object2) {
        Object[] objectArray = new Object[]{object, object2};
        BatteryWidgetBase.checkNoNullElements(2, objectArray);
        return createFromArray(2, objectArray);
    }

    /**
     * Packs twelve leading strings and any extra arguments into one array. Example: three extras
     * give a 15-element list, with the extras at indices 12 to 14.
     */
    public static ArrayImmutableList ofStrings(String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, String string11, String string12, String string13, Object ... objectArray) {
        // 12 + 0x7FFFFFF3 equals Integer.MAX_VALUE, so this bound keeps the computed length from
        // overflowing int.
        DescriptorFactory.checkArgument("the total number of elements must fit in an int", objectArray.length <= 0x7FFFFFF3);
        int n10 = 12 + objectArray.length;
        Object[] objectArray2 = new Object[n10];
        objectArray2[0] = string2;
        objectArray2[1] = string3;
        objectArray2[2] = string4;
        objectArray2[3] = string5;
        objectArray2[4] = string6;
        objectArray2[5] = string7;
        objectArray2[6] = string8;
        objectArray2[7] = string9;
        objectArray2[8] = string10;
        objectArray2[9] = string11;
        objectArray2[10] = string12;
        objectArray2[11] = string13;
        System.arraycopy(objectArray, 0, objectArray2, 12, objectArray.length);
        BatteryWidgetBase.checkNoNullElements(objectArray2.length, objectArray2);
        return createFromArray(objectArray2.length, objectArray2);
    }

    @Override
    public final void add(int n10, Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int n10, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Delegates to indexOf, so contains(null) is false and matching uses the argument's equals.
     */
    @Override
    public boolean contains(Object object) {
        int n10 = this.indexOf(object);
        return n10 >= 0;
    }

    /**
     * Another List is equal when its size matches and each position compares equal through
     * ObjectUtil.areEqual; sizes are checked before any element is visited.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) return false;
        List list = (List) object;
        int n10 = this.size();
        if (n10 != list.size()) {
            return false;
        }
        // A RandomAccess list is compared by index; any other list is walked in step with both
        // iterators.
        if (list instanceof RandomAccess) {
            for (int i10 = 0; i10 < n10; ++i10) {
                if (!ObjectUtil.areEqual(this.get(i10), list.get(i10))) {
                    return false;
                }
            }
            return true;
        }
        Iterator iterator = this.iterator();
        Iterator iterator2 = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // When this list runs out first, the lists are equal only if the other iterator is
                // also exhausted.
                return !iterator2.hasNext();
            }
            if (!iterator2.hasNext()) {
                return false;
            }
            if (!ObjectUtil.areEqual(iterator.next(), iterator2.next())) {
                return false;
            }
        }
    }

    /**
     * Lets copyOfCollection treat an ImmutableList2 as its own list form without copying.
     */
    @Override
    public final ImmutableList2 asList() {
        return this;
    }

    @Override
    public int copyIntoArray(int n10, Object[] objectArray) {
        int n12 = this.size();
        for (int i10 = 0; i10 < n12; ++i10) {
            Object e10 = this.get(i10);
            int n13 = n10 + i10;
            objectArray[n13] = e10;
        }
        return n10 + n12;
    }

    /**
     * Computes the List hash, h = 31*h + element hash, starting from h = 1; applying ~ twice
     * leaves the sum unchanged. Example: [a, b] gives 31*(31 + a.hashCode()) + b.hashCode().
     * Because this matches the List formula, it agrees with other lists that equals accepts.
     */
    @Override
    public final int hashCode() {
        int n10 = this.size();
        int n11 = 1;
        int n12 = 0;
        while (true) {
            if (n12 >= n10) {
                return n11;
            }
            Object object = this.get(n12);
            int n13 = object.hashCode() + (n11 *= 31);
            n11 = ~~n13;
            ++n12;
        }
    }

    @Override
    public int indexOf(Object object) {
        int n10;
        if (object == null) {
            return -1;
        }
        int n11 = this.size();
        int n12 = 0;
        while (true) {
            if (n12 >= n11) {
                n10 = -1;
                return n10;
            }
            Object object2 = this.get(n12);
            boolean bl2 = object.equals(object2);
            if (bl2) {
                n10 = n12;
                return n10;
            }
            ++n12;
        }
    }

    @Override
    public Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public int lastIndexOf(Object object) {
        int n10;
        if (object == null) {
            return -1;
        }
        int n11 = this.size() + -1;
        while (true) {
            if (n11 < 0) {
                n10 = -1;
                return n10;
            }
            Object object2 = this.get(n11);
            boolean bl2 = object.equals(object2);
            if (bl2) {
                n10 = n11;
                return n10;
            }
            --n11;
        }
    }

    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return this.listIterator(0);
    }

    @Override
    public final Object remove(int n10) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int n10, Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList2 subList(int n10, int n11) {
        DescriptorFactory.checkPositionIndexes(n10, n11, this.size());
        int n12 = n11 - n10;
        if (n12 == (n11 = this.size())) {
            return this;
        }
        if (n12 == 0) {
            ArrayImmutableList emptyList = ArrayImmutableList.EMPTY;
            return emptyList;
        }
        ImmutableSubList2 subList = new ImmutableSubList2(this, n10, n12);
        return subList;
    }

    @Override
    public final ListViewIterator listIterator(int n10) {
        int n11 = this.size();
        DescriptorFactory.checkPositionIndex(n10, n11);
        boolean bl2 = this.isEmpty();
        if (bl2) {
            ListViewIterator listViewIterator = EMPTY_ITERATOR;
            return listViewIterator;
        }
        ListViewIterator listViewIterator = new ListViewIterator(this, n10);
        return listViewIterator;
    }

    /**
     * A list of 0 or 1 element is its own reverse; a longer list gets a ReversedImmutableList2
     * built around it.
     */
    public ImmutableList2 reverse() {
        int n10 = this.size();
        if (n10 <= 1) {
            return this;
        }
        ReversedImmutableList2 reverseImmutableList2 = new ReversedImmutableList2(this);
        return reverseImmutableList2;
    }
}

/*
 * Read-only ListIterator over a ReadOnlyList, moving a cursor between 0 and a size fixed at
 * construction; add and set always throw. next returns the element at the cursor and then
 * advances. previous steps back first and then reads, so calling next and then previous returns
 * the same element.
 */
package unnamed;

import java.util.ListIterator;

public final class ListViewIterator extends ReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;
    /**
     * Captured once in the constructor, so hasNext does not see later changes to the list's size.
     */
    public final int size;
    public int index;

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    public ListViewIterator(ReadOnlyList list, int i) {
        super();
        int size = list.size();

        DescriptorFactory.checkPositionIndex(i, size);
        this.size = size;
        this.index = i;
        this.list = list;
    }

    @Override
    public final void add(Object list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object list) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return list.get(i);
    }


    @Override
    public final Object next() {
        if (hasNext()) {
            return getElement(index++);
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--index);
        }
        IteratorErrors.throwNoSuchElement();
        return null;
    }
}

/*
 * A bounded LIFO pool of objects: release pushes an instance if there is room, and acquire pops
 * the most recently released one. The capacity is 256 by default or set by the caller.
 */
package unnamed;

public class ObjectPool {

    public final Object[] items;

    public int size;

    public ObjectPool() {
        this.items = new Object[256];
    }

    /**
     * Returns null when the pool is empty. Clearing the slot keeps the pool from holding a
     * reference to an object it has handed out.
     */
    public Object acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int last = i - 1;
        Object obj = this.items[last];
        this.items[last] = null;
        this.size--;
        return obj;
    }

    /**
     * A full pool drops the instance. No duplicate check is done here; releaseUnique adds one.
     */
    public void release(Poolable instance) {
        int i = this.size;
        Object[] objArr = this.items;
        if (i < objArr.length) {
            objArr[i] = instance;
            this.size = i + 1;
        }
    }

    /**
     * An identity scan over the stored items makes each release O(n) in the pool size.
     */
    public boolean releaseUnique(Object instance) {
        int i = this.size;
        Object[] objArr = this.items;
        for (int index = 0; index < i; index++) {
            if (objArr[index] == instance) {
                ErrorsKt.errorInline("Already in the pool!");
                return false;
            }
        }
        int count = this.size;
        Object[] slots = this.items;
        if (count < slots.length) {
            slots[count] = instance;
            this.size = count + 1;
            return true;
        }
        return false;
    }

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            ErrorsKt.illegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[maxSize];
    }
}

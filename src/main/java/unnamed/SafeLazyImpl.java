/*
 * Computes a value once through an initializer and publishes it in field b by compare-and-set, so
 * concurrent getValue calls agree on one result. While b holds ValueMarker.UNINITIALIZED, callers
 * run the initializer. The first thread whose compare-and-set succeeds stores its value and drops
 * the initializer; the other threads discard their own results and read the stored value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazyImpl implements LazyValue, Serializable {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "b");
    public volatile ActionClickCallback initializer;
    // the value; looked up by name through VALUE_UPDATER
    public volatile Object b;

    @Override
    public final Object getValue() {
        Object obj = this.b;
        ValueMarker marker = ValueMarker.UNINITIALIZED;
        if (obj == marker) {
            // A null initializer means another thread has already published, so the code falls
            // through to re-read b.
            ActionClickCallback actionClickCallback = this.initializer;
            if (actionClickCallback != null) {
                Object invoke = actionClickCallback.invoke();
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, marker, invoke)) {
                        this.initializer = null;
                        return invoke;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == marker);
            }
            obj = this.b;
        }
        return obj;
    }

    @Override
    public final String toString() {
        // toString never starts initialization; it returns the placeholder text while b still
        // holds the marker.
        return this.b != ValueMarker.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}

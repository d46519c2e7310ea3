/*
 * Exceptional completion result carrying an int flag that resumedUpdater changes atomically.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletedWithException extends CompletedExceptionally {

    /**
     * The name string must match the volatile int field exactly, or newUpdater throws when the
     * class initializes.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(
        CompletedWithException.class, "_resumed$volatile"
    );

    private volatile int _resumed$volatile;

    public CompletedWithException(Throwable throwable, boolean b) {
        super(throwable, b);
    }
}

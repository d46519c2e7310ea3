/*
 * Pairs the future handed to the superclass with a ScheduledFuture: delay and ordering come from
 * the scheduled one, and cancellation flows from the inherited one to it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbr;
import com.google.android.gms.internal.ads.zzhct;
import com.google.android.gms.internal.ads.zzhdh;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Future that forwards to a delegate and takes its delay from a {@link ScheduledFuture}, which is
 * cancelled together with the delegate.
 */
public final class DelayedFutureTask
        extends zzhct
        implements zzhdh {
    public final ScheduledFuture scheduledFuture;

    public DelayedFutureTask(zzhbr delegate,
                             ScheduledFuture scheduledFuture) {
        super(delegate);
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The schedule is cancelled only when a.cancel returns true; otherwise scheduledFuture is
        // left untouched and false is returned.
        boolean cancelled = a.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduledFuture.cancel(mayInterruptIfRunning);
        }

        return cancelled;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return scheduledFuture.getDelay(unit);
    }

    @Override
    public final int compareTo(Object object) {
        // A non-Delayed argument makes the cast throw ClassCastException.
        return scheduledFuture.compareTo((Delayed) object);
    }
}

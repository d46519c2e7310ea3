/*
 * Holds a task with its timing, and on schedule submits it to the scheduler's executor wrapped in
 * a ScheduledRunnable tied to the given parent disposable, returning the resulting future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements FutureScheduler {
    /**
     * Le mode 0 correspond à scheduleAtFixedRate, tout autre mode
     * correspond à scheduleWithFixedDelay.
     */
    public final int mode;

    public final ExecutorScheduler scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit timeUnit;

    public ScheduledTask(ExecutorScheduler scheduler, Runnable task, long initialDelay, long period, TimeUnit timeUnit, int mode) {
        this.mode = mode;
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.timeUnit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(Disposable2 parentDisposable) {
        switch (this.mode) {
            case 0: {
                return this.scheduler.executor.scheduleAtFixedRate(
                        new ScheduledRunnable(this.scheduler, this.task, parentDisposable, 0),
                        this.initialDelay,
                        this.period,
                        this.timeUnit);
            }
            default: {
                return this.scheduler.executor.scheduleWithFixedDelay(
                        new ScheduledRunnable(this.scheduler, this.task, parentDisposable, 2),
                        this.initialDelay,
                        this.period,
                        this.timeUnit);
            }
        }
    }
}

/*
 * Base for a time-ordered task that can sit in a delay queue. _heap holds the queue the task is
 * in, or a sentinel once reset has run, after which the task can no longer be queued. addToHeap
 * locks the task and then the queue, advances the queue's lastTime and raises the task's deadline
 * so it is never earlier than that time, and then inserts it. Deadlines are compared by
 * subtraction so ordering survives long wraparound.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Resettable {
    private volatile Object _heap;
    public long deadline;
    /**
     * Starts at -1.
     */
    public int heapIndex;

    public DelayedTask(long deadline) {
        this.deadline = deadline;
        this.heapIndex = -1;
    }

    public final DelayHeap getHeap() {
        Object obj = this._heap;
        if (obj instanceof DelayHeap) {
            return (DelayHeap) obj;
        }
        return null;
    }

    /**
     * Once the sentinel is in place, a new queue is rejected through illegalArgument.
     */
    public final void setHeap(DelayQueue delayQueue) {
        if (this._heap != DelayedSentinels.SENTINEL) {
            this._heap = delayQueue;
        } else {
            ErrorsKt.illegalArgument("Failed requirement.");
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Uses the sign of the difference rather than comparing the values directly, so deadlines
        // that wrap around the long range still order correctly.
        long dif = this.deadline - ((DelayedTask) other).deadline;
        if (dif > 0) {
            return 1;
        }
        if (dif < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Returns 2 if the task was already reset, 1 if the scheduler is closed, and 0 after
     * insertion. lastTime moves to the earlier of now and the head task's deadline, but never
     * backward: lastTime 100, head 90 and now 120 leave it at 100, and a new task due at 95 is
     * raised to 100.
     */
    public final int addToHeap(long now, DelayQueue delayed, SchedulerState scheduler) {
        synchronized (this) {
            if (this._heap == DelayedSentinels.SENTINEL) {
                return 2;
            }
            synchronized (delayed) {
                DelayedTask[] tasks = delayed.tasks;
                DelayedTask first = tasks != null ? tasks[0] : null;
                boolean closed = SchedulerState.CLOSED_UPDATER.get(scheduler) == 1;
                if (closed) {
                    return 1;
                }
                if (first == null) {
                    delayed.lastTime = now;
                } else {
                    long firstTime = first.deadline;
                    long newTime = now;
                    if (firstTime - newTime < 0) {
                        newTime = firstTime;
                    }
                    if (newTime - delayed.lastTime > 0) {
                        delayed.lastTime = newTime;
                    }
                }
                long j = this.deadline;
                long j2 = delayed.lastTime;
                if (j - j2 < 0) {
                    this.deadline = j2;
                }
                delayed.insert(this);
                return 0;
            }
        }
    }

    @Override
    public final void reset() {
        DelayQueue delayQueue;
        synchronized (this) {
            Object heap = this._heap;
            if (heap == DelayedSentinels.SENTINEL) {
                return;
            }
            if (heap instanceof DelayQueue) {
                delayQueue = (DelayQueue) heap;
            } else {
                delayQueue = null;
            }
            if (delayQueue != null) {
                delayQueue.remove(this);
            }
            this._heap = DelayedSentinels.SENTINEL;
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadline + "]";
    }
}

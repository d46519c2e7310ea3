package unnamed;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor that hands submitted tasks to a single worker which runs them on a delegate executor.
 */
public final class SequentialExecutor implements Executor {

    public static final ClassLogger logger = new ClassLogger(SequentialExecutor.class);

    /**
     * A list of tasks which are pending execution on the executor.
     */
    public final ArrayDeque queue = new ArrayDeque<>();

    // Worker state: 1 idle, 2 while the worker is being scheduled; in states 3 and 4 new tasks are only queued.
    public int workerRunningState = 1;

    public long sequenceNumber = 0L;

    public final QueueWorker worker = new QueueWorker(this);

    /**
     * Underlying executor that all submitted Runnable objects are run on.
     */
    public final Executor executor;

    public SequentialExecutor(Executor executor) {
        this.executor = Objects.requireNonNull(executor);
    }

    /**
     * Adds a task to the queue and makes sure a worker is scheduled.
     */
    @Override
    public final void execute(Runnable task) {
        Objects.requireNonNull(task);
        long oldSequenceNumber;
        TaskWrapper runnableToSchedule;

        // The queue's monitor guards both the queue and workerRunningState.
        synchronized (queue) {
            int state = workerRunningState;
            // In states 3 and 4 a worker already drains the queue, so appending is enough.
            if (state == 4 || state == 3) {
                queue.add(task);
                return;
            }
            oldSequenceNumber = sequenceNumber;
            // This wrapper is what gets searched for and removed if scheduling fails.
            runnableToSchedule = new TaskWrapper(2, task);
            queue.add(runnableToSchedule);
            workerRunningState = 2;
        }

        try {
            executor.execute(worker);
        } catch (Throwable t) {
            // Take the task back off the queue if no worker has moved on since it was added.
            synchronized (queue) {
                int state = workerRunningState;
                boolean removed = (state == 1 || state == 2)
                        && queue.removeLastOccurrence(runnableToSchedule);
                // A RejectedExecutionException is swallowed only when the task was not taken back,
                // because a worker already holds it. Any other throwable, or a task that was
                // removed, is rethrown.
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
                return;
            }
        }

        // The unlocked read is only a shortcut; both conditions are checked again under the lock.
        if (workerRunningState == 2) {
            synchronized (queue) {
                // An unchanged sequenceNumber means no worker run has started since scheduling, so
                // the state moves from 2 to 3.
                if (sequenceNumber == oldSequenceNumber
                        && workerRunningState == 2) {
                    workerRunningState = 3;
                }
            }
        }
    }


    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + executor + "}";
    }
}

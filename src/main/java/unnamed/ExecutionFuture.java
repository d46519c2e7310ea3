/*
 * Runs one ScheduledTask after all input futures of the MultiInputFuture base complete, ignoring
 * their values. If the task's executor rejects it, the exception is set on the task's owner.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgxi;

import java.util.concurrent.RejectedExecutionException;

public final class ExecutionFuture extends MultiInputFuture {

    public ScheduledTask task;

    @Override
    public final void releaseResources(int reason) {
        // Input references are always dropped; the task is dropped only when reason is 1.
        this.inputs = null;
        if (reason == 1) {
            this.task = null;
        }
    }

    @Override
    public final void collectValue(int index, Object value) {
    }

    @Override
    public final void handleAllCompleted() {
        ScheduledTask localTask = this.task;
        if (localTask != null) {
            try {
                localTask.executor.execute(localTask);
            } catch (RejectedExecutionException e) {
                localTask.owner.setException(e);
            }
        }
    }

    public ExecutionFuture(zzgxi futures, boolean allMustSucceed, boolean collectsValues) {
        super(futures, allMustSucceed, collectsValues);
    }

    @Override
    public final void interruptTask() {
        CancellableTask task = this.task;
        if (task != null) {
            task.interrupt();
        }
    }
}

/*
 * Defers a call on an l1 task to whatever executes this Runnable: mode 0 runs l1.c on the task,
 * and any other mode runs l1.b.
 */
package unnamed;

public final class InMobiTaskRunnable implements Runnable {
    public final int mode;
    public final com.inmobi.media.l1 task;

    public InMobiTaskRunnable(com.inmobi.media.l1 task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        com.inmobi.media.l1 task = this.task;
        switch (mode) {
            case 0:
                com.inmobi.media.l1.c(task);
                return;
            default:
                com.inmobi.media.l1.b(task);
                return;
        }
    }
}

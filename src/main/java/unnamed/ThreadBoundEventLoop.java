/*
 * Binds the scheduler state to a thread fixed at construction, which getThread returns unchanged.
 */
package unnamed;

public final class ThreadBoundEventLoop extends SchedulerState {
    public final Thread thread;

    public ThreadBoundEventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}

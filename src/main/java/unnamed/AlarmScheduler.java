/*
 * Declares a timed scheduler: dispatch takes a time and a continuation, and open returns a
 * Resettable.
 */
package unnamed;

public interface AlarmScheduler{
    public void dispatch(long time, CancellableContinuation continuation);
    public Resettable open(long arg, TimeoutAction block, CoroutineContext context);
}

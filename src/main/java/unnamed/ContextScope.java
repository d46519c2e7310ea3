/*
 * Wraps an ExecutionContext as an AutoCloseable owner: getCoroutineContext exposes it, and close
 * cancels it with no cause.
 */
package unnamed;

public final class ContextScope implements AutoCloseable, ContextOwner {

    public final ExecutionContext coroutineContext;

    public ContextScope(ExecutionContext coroutineContext) {
        // Throws NullPointerException for a null context.
        coroutineContext.getClass();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        AtomicHelper.cancel(this.coroutineContext, null);
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.coroutineContext;
    }
}

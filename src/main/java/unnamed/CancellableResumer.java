/*
 * A completion handler that resumes a stored continuation once the job finishes. It reports an
 * ExceptionalState's cause as a failure and unboxes any other state as the value.
 */
package unnamed;

public final class CancellableResumer extends CompletionHandlerNode {
    public final CancellableContinuationHandle continuation__internal;

    public CancellableResumer(CancellableContinuationHandle c) {
        this.continuation__internal = c;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void resumeWithOutcome(Throwable th) {
        // The throwable argument is ignored; the outcome is read from the job's state instead.
        Object state = getJob().getState();
        if (state instanceof ExceptionalState) {
            Throwable exception = ((ExceptionalState) state).cause;
            ContinuationHandle continuation = this.continuation__internal;
            continuation.resumeWith(ResultKt.createFailure(exception));
            return;
        }
        this.continuation__internal.resumeWith(StateUnboxing.unbox(state));
    }
}

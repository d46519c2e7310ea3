/*
 * Resumes a coroutine by storing the value it is resumed with and re-entering the owner's execute
 * state machine, passing itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation extends BaseContinuation {
    public Object result;
    public CollectorHolder currentState;
    public boolean started;
    public int label;
    public final CoroutineOwner owner;
    public CoroutineOwner stateMachine;

    public OwnerContinuation(CoroutineOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit of label is set before re-entry to mark this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}

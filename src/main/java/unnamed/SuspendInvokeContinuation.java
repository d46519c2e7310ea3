/*
 * Continuation frame for a suspending collect call on CoroutineOwner. Between resumptions it holds
 * the saved owner, flow, collector, last result and label.
 */
package unnamed;

public final class SuspendInvokeContinuation extends BaseContinuation {
    public CoroutineOwner savedOwner;
    public Object result;
    public int label;
    public FlowHolder savedFlow;
    public CollectorHolder savedCollector;
    public final CoroutineOwner owner;

    public SuspendInvokeContinuation(CoroutineOwner coroutineOwner, BaseContinuation completion) {
        super(completion);
        this.owner = coroutineOwner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Sets the top bit of label, then re-enters collect with a null argument and this frame.
        return this.owner.collect(null, this);
    }
}

/*
 * Holds the saved state of a suspending call, and invokeSuspend stores the resumed result, flags
 * label and calls SuspendCalls.call again with this object.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public CallContext delegate;
    public ObjectRef owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in the sign bit keeps the low 31 bits, so a label of 1 becomes -2147483647 before
        // the call below.
        this.label |= Integer.MIN_VALUE;
        // re-enter the suspending function with this continuation
        return SuspendCalls.call(null, this);
    }

    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }
}

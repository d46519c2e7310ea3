/*
 * Stores the resumed result in its fields, sets the sign bit of label, and re-enters
 * SuspendingOwner.invokeStep with itself so that the step can read the saved state.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public ValueCollector collector;
    public String name;
    public String[] keys;
    public int retryCount;
    public int stepCount;
    public Object result;
    public int label;

    public final SuspendingOwner owner;

    public SuspendingContinuation(SuspendingOwner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return SuspendingOwner.invokeStep(this.owner, null, 0, this);
    }
}

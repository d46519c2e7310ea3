/*
 * Carries a suspended call back into owner.execute. When resumed, it saves the result, marks label
 * and re-enters execute with itself as the continuation. The argument, flags and receiver fields
 * are not touched in this class.
 */
package unnamed;

import java.io.Serializable;

public final class ResumeContinuation extends BaseContinuation {
    public final CoroutineOwner owner;
    public Serializable argument;
    public int flags;
    public int label;
    public Object receiver;
    public Object result;

    public ResumeContinuation(CoroutineOwner coroutineOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}

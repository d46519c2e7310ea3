/*
 * Continuation frame for an IndexedFunction call: invokeSuspend stores the resumed result, sets
 * the sign bit of label while keeping its lower bits, and re-enters owner.call with this frame as
 * the continuation.
 */
package unnamed;

public final class ContinuationImpl3 extends ContinuationImpl
{
    public Object spilledValue;
    public Object result;
    public int label;
    public final IndexedFunction owner;
    
    public ContinuationImpl3(final IndexedFunction owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}

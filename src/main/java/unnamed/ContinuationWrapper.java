/*
 * Holds resume state for a suspending call on owner and hands itself back to the owner's a method
 * on each resumption.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class ContinuationWrapper extends BaseContinuation {
    public int label;
    public Object result;
    public ValueHandler state;
    public final zzgdh owner;

    public ContinuationWrapper(zzgdh owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
	public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and keeps the lower ones; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}

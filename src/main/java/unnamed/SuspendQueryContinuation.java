/*
 * Continuation frame for a suspending loadNativeBannerAd call. Between resumptions it holds the
 * saved name and value, the last result and label.
 */
package unnamed;

public final class SuspendQueryContinuation extends BaseContinuation {
    public String savedName;
    public Object result;
    public int label;
    public String savedValue;
    public final AdPlacementManager owner;

    public SuspendQueryContinuation(AdPlacementManager adPlacementManager, BaseContinuation completion) {
        super(completion);
        this.owner = adPlacementManager;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Sets the top bit of label, then re-enters loadNativeBannerAd with null and zero
        // arguments and this frame.
        return this.owner.loadNativeBannerAd(null, null, null, 0L, this);
    }
}

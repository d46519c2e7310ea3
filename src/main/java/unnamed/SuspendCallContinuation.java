/*
 * Holds the state of a suspended loadBannerAd call. On resumption it stores the result, sets the
 * top bit of labelState, and calls loadBannerAd again with null arguments and itself as the
 * continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends BaseContinuation {
    public String cacheKey;
    public String cacheName;
    public final AdPlacementManager owner;
    public Object result;
    public int labelState;

    public SuspendCallContinuation(AdPlacementManager adPlacementManager, BaseContinuation continuation) {
        super(continuation);
        this.owner = adPlacementManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;

        return this.owner.loadBannerAd(null, null, null, 0L, this);
    }

}

/*
 * Value object pairing a back-press callback with an optional owner. The callback must be
 * non-null, while the owner may be null; equals, hashCode and toString all cover both fields, so
 * two infos with equal callbacks and equal or both-null owners compare equal and hash alike.
 */
package unnamed;

public final class OnBackPressedCallbackInfo {
    public final BackPressedCallback callback;
    public final CallbackOwner owner;

    public OnBackPressedCallbackInfo(CallbackOwner lifecycleOwner, BackPressedCallback backPressedCallback) {
        // Only the callback is null-checked; a null owner is accepted.
        backPressedCallback.getClass();
        this.callback = backPressedCallback;
        this.owner = lifecycleOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
        if (!EqualityUtils.areEqual(this.callback, onBackPressedCallbackInfo.callback)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.owner, onBackPressedCallbackInfo.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the callback hash times 31 with the owner hash, using 0 for a null owner.
        int hashCode = this.callback.hashCode() * 31;
        CallbackOwner lifecycleOwner = this.owner;
        return hashCode + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}

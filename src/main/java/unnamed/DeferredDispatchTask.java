/*
 * Holds a context and two requests, and when run passes all three to the method of De that kind
 * selects.
 */
package unnamed;

import android.content.Context;

import com.ironsource.De;

public final class DeferredDispatchTask implements Runnable {
    public final int kind;
    public final Context context;
    public final com.ironsource.we firmwareRequest;
    public final com.ironsource.ue layerRequest;

    public DeferredDispatchTask(Context context, com.ironsource.we firmwareRequest, com.ironsource.ue layerRequest, int kind) {
        this.kind = kind;
        this.context = context;
        this.firmwareRequest = firmwareRequest;
        this.layerRequest = layerRequest;
    }

    @Override
    public final void run() {
        int i = this.kind;
        com.ironsource.ue layerRequest = this.layerRequest;
        com.ironsource.we firmwareRequest = this.firmwareRequest;
        Context context = this.context;
        // Only kind 0 reaches De.h. Every other value, such as 1 or -1, falls to the default
        // branch and calls De.f, so an unexpected kind is not rejected.
        switch (i) {
            case 0:
                De.h(context, firmwareRequest, layerRequest);
                return;
            default:
                De.f(context, firmwareRequest, layerRequest);
                return;
        }
    }
}

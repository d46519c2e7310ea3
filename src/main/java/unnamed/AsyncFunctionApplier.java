/*
 * Runs an asynchronous function on an input as one step of a transforming future, and hands the
 * future it returns to setFuture so the outer future completes with it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzfmd;
import com.google.android.gms.internal.ads.zzgvb;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncFunctionApplier extends TransformingFuture {
    @Override
    public final void setResult(Object obj) {
        setFuture((ListenableFuture) obj);
    }

    @Override
    public final Object doTransform(Object function, Object input) throws zzbup, zzcmb, zzefb, zzfmd, IOException, JSONException {
        zzhcg asyncFunction = (zzhcg) function;
        ListenableFuture future = asyncFunction.zza(input);
        if (future != null) {
            return future;
        }
        // A null future from the function is reported through ErrorUtils with a message that
        // includes the function, and null is returned in place of a future.
        ErrorUtils.report(zzgvb.a("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction));
        return null;
    }

    public AsyncFunctionApplier(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }
}

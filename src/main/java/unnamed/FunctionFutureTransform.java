/*
 * Runs a function over a listenable future's value: doTransform casts the stored function to zzgub
 * and applies it to the input, and setTransformResult hands the outcome to setResult.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;
import com.google.common.util.concurrent.ListenableFuture;

public final class FunctionFutureTransform extends TransformingFuture {
    @Override
    public final void setTransformResult(Object result) {
        setResult(result);
    }

    @Override
    public final Object doTransform(Object function, Object input) {
        return ((zzgub) function).apply(input);
    }

    public FunctionFutureTransform(ListenableFuture listenableFuture, Object function) {
        super(listenableFuture, function);
    }
}

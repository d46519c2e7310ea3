/*
 * Applies a TransformFunction to the value of a ListenableFuture: the base class supplies the
 * future and transform, doTransform casts the transform and calls apply, and onSuccess publishes
 * the result through setValue.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureApplyTransform extends AbstractFutureTransform {
public FutureApplyTransform(ListenableFuture future, Object transform) {
        super(future, transform);
        }

@Override
public final Object doTransform(Object transform, Object value) {
        final Object result =
        ((TransformFunction) transform).apply(value);
        return result;
        }

@Override
public final void onSuccess(Object result) {
        this.setValue(result);
        }
    }

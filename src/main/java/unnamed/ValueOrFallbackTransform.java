/*
 * Async transform step that returns the stored future. Kind 0 checks the input: a null value
 * instead yields the future from zzhcy.b wrapping a zzeqf built with 1 and a failure message.
 * Every other kind ignores the input.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeqf;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

public final class ValueOrFallbackTransform implements zzhcg {

    public final int kind;

    public final ListenableFuture future;

    public ValueOrFallbackTransform(int kind, ListenableFuture future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final ListenableFuture zza(Object obj) {
        switch (this.kind) {
            case 0:
                return obj == null ? zzhcy.b(new zzeqf(1, "Retrieve required value in native ad response failed.")) : this.future;
            default:
                return this.future;
        }
    }
}

/*
 * Continuation for a retried request. It takes an attempt's zzt status and passes every status
 * except RETRIABLE_FAILURE to zzhcy.a. On RETRIABLE_FAILURE it computes a delay and calls the
 * source's b with the next attempt number, that delay and the same url.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzt;
import com.google.android.gms.ads.internal.util.client.zzx;
import com.google.android.gms.internal.ads.zzfsv;
import com.google.android.gms.internal.ads.zzhcg;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.common.util.concurrent.ListenableFuture;

public final class RetryStep implements zzhcg {

    public final zzfsv source;

    public final int attempt;

    public final long baseDelay;

    public final String url;

    public RetryStep(zzfsv source, int attempt, long baseDelay, String url) {
        this.source = source;
        this.attempt = attempt;
        this.baseDelay = baseDelay;
        this.url = url;
    }

    @Override
    public final ListenableFuture zza(Object outcome) {
        zzt status = (zzt) outcome;

        ListenableFuture future;

        if (status != zzt.RETRIABLE_FAILURE) {
            future = zzhcy.a(status);
        } else {


            zzfsv retrier = this.source;
            zzx timing = retrier.a;

            long delay = timing.zzb();
            int current = this.attempt;

            // Attempt 1 uses timing.zzb() as the delay. Later attempts use timing.zzc() times
            // baseDelay, truncated toward zero; for example, 2.5 times 3 gives 7.
            if (current != 1) {

                double base = (double) this.baseDelay;
                delay = (long) (timing.zzc() * base);
            }

            future = retrier.b(current + 1, delay, this.url);
        }

        return future;


    }
}

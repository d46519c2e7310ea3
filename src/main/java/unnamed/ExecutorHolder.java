/*
 * Holds three zzinq values, an options object and an ExecutorService handed in by the caller, plus
 * a count read once from the source at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgei;
import com.google.android.gms.internal.ads.zzgrh;
import com.google.android.gms.internal.ads.zzinq;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {

    public final zzinq primary;
    public final zzinq secondary;
    public final zzinq tertiary;
    public final int count;
    public final zzgrh options;
    public final ExecutorService executor;

    public ExecutorHolder(zzinq primary, zzinq secondary, zzinq tertiary,
                                          zzgei source, ExecutorService service, zzgrh options) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.executor = service;
        this.options = options;
        // count is a snapshot taken here; later changes in source are not reflected.
        this.count = source.N();
    }

}

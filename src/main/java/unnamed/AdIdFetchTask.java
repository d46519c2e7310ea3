/*
 * Fetches advertising ID info on whichever thread runs it and hands the result to the listener's
 * zzc. If the lookup throws an I/O, state or Play services exception, the listener's zzd receives
 * that exception and it is then logged.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzcfn;
import com.google.android.gms.internal.ads.zzcgo;

import java.io.IOException;

public final class AdIdFetchTask implements Runnable {
    public final Context context;
    public final zzcgo listener;

    public AdIdFetchTask(zzcfn client, Context context, zzcgo listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Context context = this.context;
        zzcgo listener = this.listener;
        try {
            // The lookup blocks and throws IllegalStateException when called on the main thread,
            // so this task belongs on a background executor.
            listener.zzc(AdvertisingIdClient.getAdvertisingIdInfo(context));
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            listener.zzd(e);
            zzo.zzg("Exception while getting advertising Id info", e);
        }
    }
}

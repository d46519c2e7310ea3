/*
 * Listens for zzflo responses and forwards the string at response.b.b.e to the stored zzcer
 * recorder. It does so by calling the recorder's h method with the stored context and the key
 * "_aq". The S callback does nothing, and both context and recorder are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcer;
import com.google.android.gms.internal.ads.zzdgv;
import com.google.android.gms.internal.ads.zzflo;

public final class AdRequestSignalListener
        implements zzdgv {

    @Override
    public final void S(zzcbv info) {

    }

    public final Context context;
    public final zzcer eventRecorder;

    public AdRequestSignalListener(Context context, zzcer eventRecorder) {
        this.context = context;
        this.eventRecorder = eventRecorder;
    }

    @Override
    public final void M(zzflo response) {
        String str = response.b.b.e;
        // Null or empty strings stop here. Any other string reaches the h call below, whatever the
        // result of the flag and recorder test.
        if (!TextUtils.isEmpty(str)) {
            zzcer recorder = this.eventRecorder;
            Context context = this.context;
            ConfigFlag flag = zzbjg.h1;
            if ((Boolean) zzba.zzc().a(flag) && recorder.a(context) && zzcer.g(context)) {
                synchronized (recorder.j) {
                }
            }
            recorder.h(context, "_aq", str, null);
        }
    }
}

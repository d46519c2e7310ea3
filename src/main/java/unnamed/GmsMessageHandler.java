/*
 * Handles ad-service messages in three ways, chosen by which constructor ran; the four generic
 * fields hold different things per kind. Kind 0 reads the "u" entry and, if its weakly held zzdpl
 * is still alive, passes the URL to the zzfte listener. Kind 1 forwards the message to a wrapped
 * zzbqh while its weak referent lives; once the referent is gone, it hands itself and its string
 * to the zzdvv. Kind 2 loads the "u" URL as a future and attaches a ClickUrlCallback that runs on
 * the zzcgj.a executor.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbqg;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcub;
import com.google.android.gms.internal.ads.zzdlw;
import com.google.android.gms.internal.ads.zzdpl;
import com.google.android.gms.internal.ads.zzdvv;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzfrg;
import com.google.android.gms.internal.ads.zzfte;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class GmsMessageHandler implements zzbqh {
    /**
     * Holds the zzv for kind 0, the wrapped zzbqh for kind 1 and the zzcub for kind 2.
     */
    public final Object helper;
    public final int kind;
    /**
     * Holds a WeakReference for kinds 0 and 1 and a zzdlw for kind 2; the a method casts it per
     * kind.
     */
    public final Object target;
    public final Object sink;
    public final Object extra;


    public GmsMessageHandler(zzdpl webView, zzfte listener, zzv gmsgs, zzfrg weak) {
        this.kind = 0;
        this.target = new WeakReference(webView);
        this.sink = listener;
        this.helper = gmsgs;
        this.extra = weak;
    }

    public GmsMessageHandler(zzdlw link, zzcub context, zzfte ep, zzele s) {
        this.kind = 2;
        this.target = link;
        this.helper = context;
        this.sink = ep;
        this.extra = s;
    }

    /**
     * The string is stored in sink and the wrapped handler in helper, so kind 1 reads those fields
     * with these meanings.
     */
    public GmsMessageHandler(zzdvv schedule, WeakReference ref, String expected, zzbqh wrapped) {
        this.kind = 1;
        this.extra = schedule;
        this.target = ref;
        this.sink = expected;
        this.helper = wrapped;
    }

    @Override
    public final void a(Object source, Map map) {
        switch (this.kind) {
            // The default branch serves kind 2, the only constructor that sets a kind other than 0
            // and 1.
            default: {
                zzclm clm = (zzclm)source;
                zzbqg.b(map, (zzdlw)this.target);
                String string2 = (String)map.get("u");
                // Without a "u" entry the message is logged and dropped, and no future is created.
                if (string2 == null) {
                    int ignored = zze.zza;
                    zzo.zzi("URL missing from click GMSG.");
                    return;
                }

                ListenableFuture listenableFuture = zzbqg.a(clm, string2);
                ClickUrlCallback callback = new ClickUrlCallback(clm, (zzcub)this.helper, (zzfte)this.sink, (zzele)this.extra, 24);
                BackgroundExecutor executor = zzcgj.a;
                // The callback runs only when the future completes, and on the executor rather
                // than the calling thread.
                listenableFuture.addListener(new FutureListener(0, listenableFuture, callback), executor);
                return;
            }
            case 1: {
                Object object = ((WeakReference)this.target).get();
                // A cleared reference means the wrapped target is gone, so the handler passes its
                // string and itself to the zzdvv instead of forwarding.
                if (object == null) {
                    zzdvv schedule = (zzdvv)this.extra;
                    schedule.c((String)this.sink, this);
                    return;
                }

                zzbqh wrapped = (zzbqh)this.helper;
                wrapped.a(object, map);
                return;
            }
            // Case 0 has an empty block and falls out of the switch into the code below; case 1
            // and the default return before reaching it.
            case 0: {
            }
        }
        zzdpl link = (zzdpl)((WeakReference)this.target).get();
        String link2 = (String)map.get("u");
        // Both the referent and a non-empty "u" value are required; otherwise the message is
        // ignored.
        if (link != null && !TextUtils.isEmpty(link2)) {
            zzfte listener = (zzfte)this.sink;
            zzv context = (zzv)this.helper;
            zzfrg s = (zzfrg)this.extra;
            boolean ep = link.D;
            listener.b(link2, context, s, ep);
        }
    }
}

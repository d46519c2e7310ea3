/*
 * Receives interstitial callbacks under the descriptor string given to the superclass and forwards
 * each one to the zzeof object held in callback.c. zzf passes a fixed 0 along with the message.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbxj;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzeof;
import com.google.android.gms.internal.ads.zzeot;

public final class RtbInterstitialCallback extends zzbxj {
    public final zzemt callback;

    public RtbInterstitialCallback(zzeot delegate, zzemt callback) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
        this.callback = callback;
    }

    @Override
    public final void a(zze error) {
        ((zzeof) this.callback.c).D(error);
    }

    @Override
    public final void zze() {
        ((zzeof) this.callback.c).zzj();
    }

    @Override
    public final void zzf(String message) {
        ((zzeof) this.callback.c).H2(0, message);
    }
}

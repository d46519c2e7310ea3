/*
 * Handles ad overlay events, choosing the action from the kind fixed at construction. Kind 0 calls
 * owner.d.y(). Kind 1 installs an OverlayCallback on the target's zzP() result and reads the
 * overlay parameters. Kinds 2 and 3 show or hide the target's zzE() view and set owner.c.f to
 * match. Any other kind passes the params to owner.b.d. Every case casts the target to zzclm.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdse;

import java.util.Map;

public final class OverlayEventHandler implements zzbqh {
    public final int kind;
    public final zzdse owner;

    public OverlayEventHandler(zzdse owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object target, Map params) {
        int kind = this.kind;
        var owner = this.owner;

        switch (kind) {
            case 0: {
                zzclm clm = (zzclm) target;
                owner.d.y();
                break;
            }
            case 1:
                ((zzclm) target).zzP().g = new OverlayCallback(26, owner, params);
                String asset = (String) params.get("overlayHtml");
                String base = (String) params.get("baseUrl");
                if (TextUtils.isEmpty(base)) {

                }
                break;
            case 2: {
                zzclm clm = (zzclm) target;
                int x = zze.zza;
                zzo.zzh("Showing native ads overlay.");
                // The value 0 is View.VISIBLE and 8 is View.GONE, so hiding the overlay also frees
                // its layout space.
                clm.zzE().setVisibility(0);
                owner.c.f = true;
                break;
            }
            case 3: {
                zzclm clm = (zzclm) target;
                int x = zze.zza;
                zzo.zzh("Hiding native ads overlay.");
                clm.zzE().setVisibility(8);
                owner.c.f = false;
                break;
            }
            default: {
                zzclm clm = (zzclm) target;
                owner.b.d(params);
            }
        }
    }
}

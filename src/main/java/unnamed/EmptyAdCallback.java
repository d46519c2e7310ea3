/*
 * Subclass of zzbsy whose two overridden callbacks do nothing; the constructor only passes its
 * string upward.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbsy;

public final class EmptyAdCallback extends zzbsy {
    public EmptyAdCallback(String str) {
        super(str);
    }

    @Override
    public final void zze() {
    }

    @Override
    public final void zzf(int i) {
    }
}

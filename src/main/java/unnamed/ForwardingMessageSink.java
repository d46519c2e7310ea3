/*
 * Implements zzboz by passing every j0 call, with both strings unchanged, to the f field of the
 * wrapped zzdxf.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzboz;
import com.google.android.gms.internal.ads.zzdxf;

public final class ForwardingMessageSink implements zzboz {
    public final zzdxf source;

    public ForwardingMessageSink(zzdxf source) {
        this.source = source;
    }

    @Override
    public final void j0(String amsg, String string) {
        this.source.f.j0(amsg, string);
    }
}

/*
 * Subclass of a Play services ads internal class that stores a parser and answers its abstract
 * method by handing the given serialization to the parser's g method. The base value passes
 * straight to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhmw;
import com.google.android.gms.internal.ads.zzhmx;
import com.google.android.gms.internal.ads.zzhos;
import com.google.android.gms.internal.ads.zzich;

import java.security.GeneralSecurityException;

public final class PrimitiveWrapper extends zzhmx {
    public final zzhmw parser;

    public PrimitiveWrapper(zzich base, zzhmw parser) {
        super(base);
        this.parser = parser;
    }

    @Override
    public final zzhes a(zzhos serialization) throws GeneralSecurityException {
        return this.parser.g(serialization);
    }
}

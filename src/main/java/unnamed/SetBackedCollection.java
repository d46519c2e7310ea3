/*
 * Adapts a Set to the two library interfaces by passing it straight to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdjn;
import com.google.android.gms.internal.ads.zzfqb;

import java.util.Set;

public final class SetBackedCollection extends zzdjn implements zzfqb {
    public SetBackedCollection(Set set) {
        super(set);
    }
}

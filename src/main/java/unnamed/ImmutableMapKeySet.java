/*
 * Presents a map's keys as a set. Size and membership come from the map, while iteration, array
 * copying and the list view come from the list, so the two agree only when the list holds exactly
 * the map's keys.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzca;

import java.util.Iterator;

/**
 * Key set of a map, iterated in the order of the given list.
 */
public final class ImmutableMapKeySet extends zzca {
    public final transient ImmutableMap map;
    public final transient ImmutableList list;

    public ImmutableMapKeySet(ImmutableMap map, ImmutableList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only when the map's lookup returns a non-null value.
        return map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        // Iteration follows the list's order, not the map's.
        return list.listIterator(0);
    }

    @Override
    public final int e(Object[] target) {
        return list.e(target);
    }

    @Override
    public final zzbw i() {
        return list;
    }

    @Override
    public final ImmutableListIterator k_3() {
        return list.listIterator(0);
    }
}

/*
 * Keyed store of ViewModels kept in insertion order; clear empties the map and then clears every
 * stored model, and toString shows the class name, hash and keys.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelStore
{
    public final LinkedHashMap map;
    
    public ViewModelStore() {
        this.map = new LinkedHashMap();
    }
    
    public final void clear() {
        // Iterating a copy, taken before the map is emptied, keeps the loop unaffected by any
        // change to map during a model's clear.
        final Map copy = MapUtilsKt.toMap(this.map);
        this.map.clear();
        for (final ViewModel viewModel : (Collection<ViewModel>) copy.values()) {
            viewModel.clear();
        }
    }
    
    public final String toString() {
        final String simpleName = ClassReflection.factory.kotlinClass(ViewModelStore.class).simpleName();
        String name;
        // Falls back to a fixed name when the reflected simple name is null.
        if ((name = simpleName) == null) {
            name = "ViewModelStore";
        }
        return name + '@' + Integer.toString(this.hashCode(), 16) + "(keys=" + CollectionUtilsKt.joinToString((Iterable)this.map.keySet()) + ')';
    }
}

/*
 * Checks whether a provider key, or any member of the set mapped to it in groups, occurs in a
 * given set.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class MatchFilter {
    public final Map groups;

    public MatchFilter(Pair... placements) {
        this.groups = MapsKt.mapOf(placements);
    }

    public final boolean matchesAny(String provider, Set set) {
        Iterable iterable = (Set) this.groups.get(provider);
        // E.g. groups {a→{b,c}} and set {c} make matchesAny("a", set) true; a key with no group
        // matches only itself.
        if (set.contains(provider)) {
            return true;
        }
        if (iterable != null) {
            for (String member : (Iterable<String>) iterable) {
                if (set.contains(member)) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Iterable with two unrelated behaviours chosen by kind. Kind 0 looks up a SheetTask's entries for
 * a string key, and kind 1 walks two lists side by side through a PairedIterator. The kind set by
 * each constructor fixes what first and second hold, and iterator() and toString() cast them to
 * match, so neither field may be filled differently from its constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhoh;

import java.util.Iterator;
import java.util.List;

public final class CombinedIterable implements Iterable {
    public final Object first;
    public final Object second;
    public final int kind;

    public CombinedIterable(zzhoh owner, List list, List prior) {
        this.kind = 1;
        this.first = list;
        this.second = prior;
    }

    public CombinedIterable(SheetTask sheetTask, String str) {
        this.kind = 0;
        this.second = sheetTask;
        this.first = str;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0 -> {
                SheetTask task = (SheetTask) this.second;
                String key = (String) this.first;
                // Each call repeats the lookup, so toString() and every loop start a new search.
                return ((TaskEntryLookup) task.lookup).find(task, key);
            }
            default -> {
                return new PairedIterator(((List) this.first).iterator(), ((List) this.second).iterator());
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0 -> {
                Symbol separator = new Symbol(", ");
                StringBuilder builder = new StringBuilder();
                builder.append('[');
                separator.appendAll(builder, iterator());
                return builder.append(']').toString();
            }
            default -> {
                return super.toString();
            }
        }
    }
}

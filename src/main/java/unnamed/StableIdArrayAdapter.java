/*
 * Array adapter whose item ids depend on which constructor built it. The array-based constructor
 * sets mode 0, where an item's id is its position and ids are reported stable. The list-based
 * constructor sets mode 1, which defers both answers to ArrayAdapter. The two constructors take
 * the layout id and context in opposite orders.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public final class StableIdArrayAdapter extends ArrayAdapter {
    public final int mode;

    public StableIdArrayAdapter(int i, Context context, List list) {
        super(context, i, list);
        this.mode = 1;
    }

    public StableIdArrayAdapter(Context context, int i, int i2, Object[] objArr) {
        super(context, i, i2, objArr);
        this.mode = 0;
    }

    @Override
    public long getItemId(int i) {
        switch (this.mode) {
            case 0:
                // Position 3 yields id 3, so ids stay stable only while the array's order does not
                // change.
                return (long) i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public boolean hasStableIds() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.hasStableIds();
        }
    }
}

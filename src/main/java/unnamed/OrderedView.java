/*
 * Pairs a view with an int order so that a list of them sorts by order, highest first.
 */
package unnamed;

import android.view.View;

public final class OrderedView implements Comparable {
    public int order;
    public View view;

    // Sorts by descending order
    @Override
    public final int compareTo(Object other) {
        int i = ((OrderedView) other).order;
        int i2 = this.order;
        return i - i2;
    }
}

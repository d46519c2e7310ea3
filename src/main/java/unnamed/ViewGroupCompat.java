/*
 * Static pass-throughs that call getChildDrawingOrder and suppressLayout on the given ViewGroup
 * unchanged.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupCompat {

    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        return viewGroup.getChildDrawingOrder(i);
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds views the way a view binding does.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** The first view with the id among the root's children and their descendants, or null. */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

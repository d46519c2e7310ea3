package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

/**
 * Routes view property changes to an implementation chosen by API level.
 */
public abstract class ViewPropertyCompat {

    /**
     * Not final, so every static setter uses whatever implementation this holds at call time.
     */
    public static ViewUtilsImpl impl;

    public static final IndexedProperty TRANSLATION_ALPHA;

    public static final IndexedProperty CLIP_BOUNDS;

    static {
        // API 29 and above get ViewUtilsImplQ and older releases get ViewUtilsImpl; the choice is
        // made once, at class load.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsImplQ();
        } else {
            impl = new ViewUtilsImpl();
        }
        // Both properties are created after impl is set, so they exist by the time any setter
        // runs.
        TRANSLATION_ALPHA = new IndexedProperty(22, Float.class, "translationAlpha");
        CLIP_BOUNDS = new IndexedProperty(23, Rect.class, "clipBounds");
    }

    /**
     * Sets the bounds of a view.
     *
     * @param view The view to update.
     * @param left The left position of the views bounds
     * @param top The top position of the views bounds
     * @param right The right position of the views bounds
     * @param bottom The bottom position of the views bounds
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    /**
     * Sets the transition alpha of a view.
     *
     * @param view The view to update.
     * @param alpha The alpha value to set.
     */
    public static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    /**
     * Sets the transition visibility of a view.
     *
     * @param view The view to modify.
     * @param visibility The new visibility, {@link View#VISIBLE},
     *    {@link View#INVISIBLE}, or {@link View#GONE}.
     */
    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }

}

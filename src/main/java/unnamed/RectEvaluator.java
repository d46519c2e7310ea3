/*
 * Animator evaluator that moves each edge of a start Rect linearly toward the matching edge of an
 * end Rect by the given fraction. The interpolated edges are written into reusableRect when one
 * was supplied; otherwise they go into a new or reused Rect.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator {
    /**
     * Set to 0 when a Rect is passed to the constructor, so that Rect is overwritten on every
     * call; otherwise set to 1.
     */
    public final int mode;
    public Rect reusableRect;

    public RectEvaluator() {
        this.mode = 1;
    }

    public RectEvaluator(final Rect reusableRect) {
        this.mode = 0;
        this.reusableRect = reusableRect;
    }

    @Override
    public final Object evaluate(final float n, final Object startValue, final Object endValue) {
        final Rect rect = (Rect)startValue;
        final Rect rect3 = (Rect)endValue;
        final int left = rect.left;
        // Example: left goes from 10 to 30 at fraction 0.5, giving 10 + (int)(20 * 0.5) = 20. The
        // int cast truncates toward zero, and a fraction outside 0..1 moves the edge past either
        // end.
        final int n2 = left + (int)((rect3.left - left) * n);
        final int top = rect.top;
        final int n3 = top + (int)((rect3.top - top) * n);
        final int right = rect.right;
        final int n4 = right + (int)((rect3.right - right) * n);
        final int bottom = rect.bottom;
        final int n5 = bottom + (int)((rect3.bottom - bottom) * n);
        Rect result = this.reusableRect;
        // In this mode every call returns the same Rect, so a caller that keeps an earlier result
        // will see it change on the next call.
        if (this.mode == 0) {
            result.set(n2, n3, n4, n5);
            return result;
        }
        // Without a supplied rect a new one is created
        if (result == null) {
            result = new Rect(n2, n3, n4, n5);
        }
        else {
            result.set(n2, n3, n4, n5);
        }
        return result;
    }
}

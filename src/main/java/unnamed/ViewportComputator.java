/*
 * Maps chart viewport coordinates to pixel positions inside contentRect and notifies the viewport
 * listener after each viewport change.
 */
package unnamed;

import android.graphics.Rect;

import lecho.lib.hellocharts.model.Viewport;

public final class ViewportComputator extends ViewportMapper {
    @Override
    public final float computeRawX(float rawX) {
        Viewport vp = this.viewport;
        // With viewport left 0 and width 10, and content left 50 and width 200, x 5 maps to 50 +
        // 20 * 5 = 150.
        float x = rawX - vp.left;
        Rect contentRect = this.contentRect;
        float ratio = (((float) contentRect.width()) / vp.width());
        return contentRect.left + (ratio * x);
    }

    @Override
    public final float computeRawY(float rawY) {
        Viewport vp = this.viewport;
        float y = rawY - vp.bottom;
        Rect contentRect = this.contentRect;
        float ratio = (((float) contentRect.height()) / vp.height());
        // Subtracts from the bottom edge because pixel y grows downward: with content bottom 400,
        // so y 5 lands at 300.
        return contentRect.bottom - (ratio * y);
    }

    @Override
    public final void setCurrentViewport(float left, float top, float right, float bottom) {
        super.setCurrentViewport(left, top, right, bottom);
        this.viewportListener.onViewportChanged();
    }

    @Override
    public final Viewport getVisibleViewport() {
        return this.viewport;
    }
}

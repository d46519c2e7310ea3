/*
 * Keeps a window-managed view lined up with an anchor view while the view tree scrolls, by
 * recomputing the window's y position from the anchor's on-screen bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzclm;

public final class OverlayScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchorView;
    public final zzclm adView;
    public final String position;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;

    public OverlayScrollListener(View anchorView, zzclm adView, String position,
                                 WindowManager.LayoutParams layoutParams, int offset, WindowManager windowManager) {
        this.anchorView = anchorView;
        this.adView = adView;
        this.position = position;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        // Skips the update when the anchor has no visible area or the view from zzE() has no
        // window token, so the overlay keeps its last position.
        if (this.anchorView.getGlobalVisibleRect(rect) && this.adView.zzE().getWindowToken() != null) {
            // Positions "1" and "2" align to the anchor's bottom and others to its top; bottom 900
            // with offset 50 gives y 850.
            if ("1".equals(this.position) || "2".equals(this.position)) {
                this.layoutParams.y = rect.bottom - this.offset;
            } else {
                this.layoutParams.y = rect.top - this.offset;
            }
            this.windowManager.updateViewLayout(this.adView.zzE(), this.layoutParams);
        }
    }
}

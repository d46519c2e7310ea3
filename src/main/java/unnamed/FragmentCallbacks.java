package unnamed;

import lecho.lib.hellocharts.listener.ViewportChangeListener;
import lecho.lib.hellocharts.model.Viewport;

/**
 * Keeps the battery chart's visible window (kind 8): its width in chart seconds and where the
 * newest sample lies in it, as a fraction of the width from the left, so the chart opens the same
 * way next time.
 */
public final class FragmentCallbacks implements ViewportChangeListener {
    public final BatteryChartFragment fragment;
    public final int kind;

    public FragmentCallbacks(BatteryChartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onViewportChanged(Viewport viewport) {
        float width = viewport.width();
        if (fragment.preferences == null || width <= 0.0f) {
            return;
        }
        fragment.preferences.putFloat("viewPortWidthX", width);
        fragment.preferences.putFloat("viewPortCenterPctX", (fragment.maxX - viewport.left) / width);
    }
}

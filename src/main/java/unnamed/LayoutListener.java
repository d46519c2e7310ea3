package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import net.garvotec.android.apps.reborn.activities.DayDreamConfigurationActivity;

/**
 * The screensaver settings' first layout: once the preview's width is known, it is made square
 * and redrawn. The listener removes itself, so this runs once.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DayDreamConfigurationActivity activity;

    public LayoutListener(DayDreamConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View preview = activity.preview;
        if (preview != null && preview.getWidth() > 0) {
            ViewGroup.LayoutParams params = preview.getLayoutParams();
            params.height = preview.getWidth();
            preview.setLayoutParams(params);
            activity.refresh();
        }
    }
}

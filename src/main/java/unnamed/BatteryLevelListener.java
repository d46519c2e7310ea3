package unnamed;

import android.view.View;

import net.garvotec.android.apps.reborn.components.PercentView;

/**
 * Shows a battery level read off the main thread in the battery screen's level ring; the view is
 * updated on the main thread through the root view.
 */
public final class BatteryLevelListener {
    public final View rootView;

    public BatteryLevelListener(View rootView) {
        this.rootView = rootView;
    }

    public void onBatteryLevel(int level) {
        rootView.post(() -> {
            PercentView percentView = (PercentView) rootView.findViewById(ViewIds.batteryFragmentPercentView);
            percentView.setProgressPercent(level, level);
        });
    }
}

package net.garvotec.android.apps.reborn;

import android.app.Activity;

/**
 * The app's Application base without the parts of RebornBatteryWidgetApplication that are not in
 * the build yet (billing, ads, work scheduling).
 */
public class TestBatteryApplication extends AbstractRebornBatteryWidgetApplication {
    @Override
    public void onActivityAttached(Activity activity) {
    }
}

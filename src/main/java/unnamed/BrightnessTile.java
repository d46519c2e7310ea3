/*
 * A tile shown as on while the screen brightness is automatic. Toggling it opens the brightness
 * settings screen instead of changing a setting itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import net.garvotec.android.apps.reborn.activities.BrightnessSettingsActivity;

/**
 * Opens the brightness dialog; shown as on while the brightness is automatic.
 */
public final class BrightnessTile extends ToggleTile {
    public BrightnessTile(Context context) {
        super(context);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_appwidget_settings_brightness_high_res;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isActive() {
        try {
            return BrightnessSettings.isAutoMode(context.getContentResolver());
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    @Override
    public void toggle() {
        Intent intent = new Intent(context, BrightnessSettingsActivity.class);
        // The context need not be an activity, and starting an activity from a non-activity
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

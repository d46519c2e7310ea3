package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * After the power saving tab's first layout: notes the measured heights of the night mode settings
 * and of the weekend times (the fragment's dayStartMinutes and dayEndMinutes, -1 until then), then
 * hides what the stored switches turn off.
 */
public final class PowerSavingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ConfigHelper settings;
    public final PowerSavingSettingsFragment fragment;
    public final LinearLayout nightModeSettings;
    public final LinearLayout weekendSettingsContainer;

    public PowerSavingLayoutListener(ConfigHelper settings, PowerSavingSettingsFragment fragment, LinearLayout nightModeSettings, LinearLayout weekendSettingsContainer) {
        this.settings = settings;
        this.fragment = fragment;
        this.nightModeSettings = nightModeSettings;
        this.weekendSettingsContainer = weekendSettingsContainer;
    }

    @Override
    public void onGlobalLayout() {
        nightModeSettings.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.dayStartMinutes = nightModeSettings.getHeight();
        fragment.dayEndMinutes = weekendSettingsContainer.getHeight();
        if (!settings.getBoolean("flight_mode", false)) {
            nightModeSettings.setVisibility(View.GONE);
        }
        if (!settings.isWeekendSettingsEnabled()) {
            weekendSettingsContainer.setVisibility(View.GONE);
        }
    }
}

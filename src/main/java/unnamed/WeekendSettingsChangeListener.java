package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The power saving tab's weekend switch: stores it, shows the weekend times only while it is on,
 * and reschedules the night mode.
 */
public final class WeekendSettingsChangeListener implements OnValueChangedListener {
    public final ConfigHelper settings;
    public final PowerSavingSettingsFragment fragment;
    public final LinearLayout nightModeSettings;
    public final LinearLayout weekendSettingsContainer;

    public WeekendSettingsChangeListener(ConfigHelper settings, PowerSavingSettingsFragment fragment, LinearLayout nightModeSettings, LinearLayout weekendSettingsContainer) {
        this.settings = settings;
        this.fragment = fragment;
        this.nightModeSettings = nightModeSettings;
        this.weekendSettingsContainer = weekendSettingsContainer;
    }

    @Override
    public void onValueChanged(Object value) {
        boolean enabled = (Boolean) value;
        settings.putBoolean("weekend_settings", enabled);
        weekendSettingsContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
        ScheduleUpdater.refresh(fragment.requireActivity());
    }
}

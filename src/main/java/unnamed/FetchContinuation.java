package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The power saving tab's night mode switch (kind 6): stores it, shows the night mode settings only
 * while it is on, and reschedules the night mode.
 */
public final class FetchContinuation implements OnValueChangedListener {
    public final int kind;
    public final PowerSavingSettingsFragment fragment;
    public final ConfigHelper settings;
    public final LinearLayout nightModeSettings;

    public FetchContinuation(int kind, PowerSavingSettingsFragment fragment, ConfigHelper settings, LinearLayout nightModeSettings) {
        this.kind = kind;
        this.fragment = fragment;
        this.settings = settings;
        this.nightModeSettings = nightModeSettings;
    }

    @Override
    public void onValueChanged(Object value) {
        boolean enabled = (Boolean) value;
        // The switch is read back under the same key (see PowerSavingSettingsFragment).
        settings.putBoolean("flight_mode", enabled);
        nightModeSettings.setVisibility(enabled ? View.VISIBLE : View.GONE);
        ScheduleUpdater.refresh(fragment.requireActivity());
    }
}

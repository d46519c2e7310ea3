package unnamed;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;

/**
 * Opens a time picker on the time a power saving button shows; the picked time is stored and shown
 * by WeekendTimeSetListener.
 */
public final class TimeButtonClickListener implements View.OnClickListener {
    public final PowerSavingSettingsFragment fragment;
    public final int buttonId;
    public final TimeSettingAccessor accessor;
    public final Button button;

    public TimeButtonClickListener(PowerSavingSettingsFragment fragment, int buttonId, TimeSettingAccessor accessor, Button button) {
        this.fragment = fragment;
        this.buttonId = buttonId;
        this.accessor = accessor;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        int minutes = accessor.getMinutes();
        new TimePickerDialog(fragment.requireActivity(), new WeekendTimeSetListener(fragment, minutes, accessor, button),
                minutes / 60, minutes % 60, DateFormat.is24HourFormat(fragment.requireActivity())).show();
    }
}

/*
 * Handles a time chosen in a TimePickerDialog: it converts the time to minutes since midnight,
 * stores it under one of four schedule keys picked by pickerTarget.mode, and shows the formatted
 * time on the button. In every mode ScheduleUpdater.apply receives the weekday value first and the
 * weekend value second, with false for start times and true for end times. apply runs before the
 * new value is stored, so the edited value is passed in directly rather than read back.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class WeekendTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Button timeButton;
    public final TimeSettingAccessor pickerTarget;
    public final PowerSavingSettingsFragment settingsHolder;

    public WeekendTimeSetListener(PowerSavingSettingsFragment fragment, int timeValue, TimeSettingAccessor pickerTarget, Button button) {
        this.settingsHolder = fragment;
        this.pickerTarget = pickerTarget;
        this.timeButton = button;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // For example, 22:15 gives 22 * 60 + 15 = 1335.
        int minutesSinceMidnight = hourOfDay * 60 + minute;
        Integer value = minutesSinceMidnight;

        switch (this.pickerTarget.mode) {
            case 0 -> {
                Fragment f = this.pickerTarget.fragment;
                FragmentActivity activity = f.getActivity();
                ConfigHelper store = this.pickerTarget.settings;
                // The other value is read from the store, while the edited one is the fresh picker
                // value; refresh runs only after putValue.
                ScheduleUpdater.apply(activity, value, store.getInt(480, "weekend_day_starts"), store.getScheduleMode(), false);
                store.putValue(value, "day_starts");
                ScheduleUpdater.refresh(f.getActivity());
            }
            case 1 -> {


                Fragment f = this.pickerTarget.fragment;
                FragmentActivity activity = f.getActivity();
                ConfigHelper store =  this.pickerTarget.settings;
                ScheduleUpdater.apply(activity, value, store.getInt(1380, "weekend_day_ends"), store.getScheduleMode(), true);
                store.putValue(minutesSinceMidnight, "day_ends");
                ScheduleUpdater.refresh(f.getActivity());
            }
            case 2 -> {
                Fragment f = this.pickerTarget.fragment;
                FragmentActivity activity = f.getActivity();
                ConfigHelper store =  this.pickerTarget.settings;
                ScheduleUpdater.apply(activity, store.getInt(480, "day_starts"), value, store.getScheduleMode(), false);
                store.putValue(value, "weekend_day_starts");
                ScheduleUpdater.refresh(f.getActivity());
            }
            // Any mode other than 0, 1 and 2 is treated as the weekend end time.
            default -> {
                Fragment f = this.pickerTarget.fragment;
                FragmentActivity activity = f.getActivity();
                ConfigHelper store =  this.pickerTarget.settings;
                ScheduleUpdater.apply(activity, store.getInt(1380, "day_ends"), value, store.getScheduleMode(), true);
                store.putValue(value, "weekend_day_ends");
                ScheduleUpdater.refresh(f.getActivity());
            }
        }
        // Runs for every mode, after the store has been updated.
        String formatted = settingsHolder.formatMinutes(minutesSinceMidnight);
        timeButton.setText(formatted);
    }

}

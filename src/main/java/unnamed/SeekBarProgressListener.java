package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import net.garvotec.android.apps.reborn.activities.AddWidgetActivity;

/**
 * A listener is responsible for setting the value to a storage and updating the label of the seek bar.
 */
public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final ColorSetter value;
    public final TextView label;
    public final AddWidgetActivity activity;

    public SeekBarProgressListener(ColorSetter value, TextView label, AddWidgetActivity activity) {
        this.value = value;
        this.label = label;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only changes made by the user are stored. Programmatic changes, such as an initial
        // setProgress, still refresh the label and the percent view.
        if (fromUser) value.set(progress);
        label.setText(String.valueOf(progress));
        activity.updatePercentView();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

package unnamed;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The seek bar of a line width on the 0..100 scale that SharedUtils.bindScaledSeekBar sets up:
 * inverted, from maxValue at progress 0 down to maxValue - range at progress 100. Shows the value
 * and stores what the user picks.
 */
public final class ScaledSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int range;
    public final String name;
    public final int maxValue;
    public final ColorSetter value;
    public final TextView valueView;
    public final Context context;

    public ScaledSeekBarListener(int range, String name, int maxValue, ColorSetter value, TextView valueView, Context context) {
        this.range = range;
        this.name = name;
        this.maxValue = maxValue;
        this.value = value;
        this.valueView = valueView;
        this.context = context;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int decoded = maxValue - progress * range / 100;
        BatteryLog.log("%s .. progress %d encoded to value %d", name, progress, decoded);
        valueView.setText(String.valueOf(decoded));
        if (fromUser) {
            value.set(decoded);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

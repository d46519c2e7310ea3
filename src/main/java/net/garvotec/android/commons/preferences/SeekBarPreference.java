/*
 * Preference row with a SeekBar, its current value and a title, inflated once and cached for
 * getView. Values snap to multiples of step within 0 to maxProgress, and both limits are static,
 * so changing them affects every instance. The stored value seeds the bar when the view is built.
 * Each progress change then updates the stored value, the value label and the change listener. The
 * enabled flag is kept locally so that views created later pick it up.
 */
package net.garvotec.android.commons.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.R;

public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {
    /**
     * Public and static, so every instance shares this range, and it is read each time a view is
     * built or a default is snapped.
     */
    public static int maxProgress = 100;
    public static int step        = 5;
    private OnPreferenceChangeListener changeListener;
    private LinearLayout   layout;
    private SeekBar        seekBar;
    private TextView       valueView;
    private TextView       titleView;
    private float          value  = 50;
    private boolean        enabled = true;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBarPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layout = (LinearLayout) layoutInflater.inflate(R.layout.seekbar_preference, parent, false);

        seekBar = (SeekBar) layout.findViewById(R.id.seekbar_preference_seekbar);
        seekBar.setMax(SeekBarPreference.maxProgress);
        seekBar.setProgress((int) value);
        // The listener is attached after the initial setProgress so that onProgressChanged cannot
        // run while valueView is still unassigned.
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setEnabled(enabled);

        valueView = (TextView) layout.findViewById(R.id.monitor_box);
        valueView.setText(seekBar.getProgress() + "");

        titleView = (TextView) layout.findViewById(android.R.id.title);
        titleView.setText(getTitle());

        return layout;
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        return layout == null ? onCreateView(parent) : layout;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Rounds to the nearest step. With step 5, progress 37 gives 7.4, rounds to 7 and stores
        // 35, while 38 gives 40. The bar itself keeps the raw progress.
        final int finalValue = (Math.round((float) progress / SeekBarPreference.step)) * SeekBarPreference.step;
        value = finalValue;
        valueView.setText(finalValue + "");
        // The listener's return value is ignored, so the change is kept even if the listener
        // returns false.
        dispatchChange(finalValue);
        notifyChanged();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // Falls back to 50 when the attribute holds no int, and then clamps and snaps the result.
        return snapToStep(a.getInt(index, 50));
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        final int value;
        if (restoreValue) {
            // The persisted value is taken as stored, without snapping. The 50 applies only when
            // nothing has been saved yet.
            value = this.getPersistedInt(50);
        } else {
            value = (Integer) defaultValue;
        }
        if (restoreValue == false) {
            // Writes the default so that later loads find a stored value.
            this.persistInt(value);
        }
        this.value = value;
    }

    private int snapToStep(int value) {
        // Out-of-range values are clamped and returned without rounding, so 130 becomes
        // maxProgress (100) and -3 becomes 0. In range, 47 rounds to 45 and 48 rounds to 50.
        if (value > maxProgress) {
            value = maxProgress;
        } else if (value < 0) {
            value = 0;
        } else if ((value % SeekBarPreference.step) != 0) {
            value = Math.round((float) value / SeekBarPreference.step) * SeekBarPreference.step;
        }

        return value;
    }

    private void dispatchChange(final int newValue) {
        if (changeListener != null) {
            changeListener.onPreferenceChange(this, newValue);
        }
    }


    @Override
    public void setOnPreferenceChangeListener(OnPreferenceChangeListener onPreferenceChangeListener) {
        changeListener = onPreferenceChangeListener;
    }

    @Override
    public OnPreferenceChangeListener getOnPreferenceChangeListener() {
        return changeListener;
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Kept separately so that onCreateView can apply it to a bar created after this call.
        this.enabled = enabled;
        if (seekBar != null) {
            seekBar.setEnabled(enabled);
        }
        if (titleView != null) {
            titleView.setEnabled(enabled);
        }
        if (valueView != null) {
            valueView.setEnabled(enabled);
        }
    }


    @Override
    public boolean isEnabled() {
        // Answers only from the locally stored flag.
        return enabled;
    }

}

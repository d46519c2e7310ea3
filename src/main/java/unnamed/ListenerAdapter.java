package unnamed;

import android.widget.CompoundButton;

/**
 * Passes a settings item's check box changes (kind 4) to its OnValueChangedListener as a Boolean.
 */
public final class ListenerAdapter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final CompoundButton checkBox;
    public final OnValueChangedListener listener;

    public ListenerAdapter(int kind, CompoundButton checkBox, OnValueChangedListener listener) {
        this.kind = kind;
        this.checkBox = checkBox;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onValueChanged(isChecked);
    }
}

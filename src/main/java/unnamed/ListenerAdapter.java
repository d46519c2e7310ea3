/*
 * Forwards every checked-state change of a check box to a value listener, passing only the new
 * state.
 */
package unnamed;

import android.widget.CompoundButton;

/**
 * Passes a check box's new state to a settings item's listener.
 */
public final class ListenerAdapter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final CompoundButton checkBox;
    public final OnValueChangedListener listener;

    /**
     * No argument is checked here, so a null listener fails only when the box is toggled.
     */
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

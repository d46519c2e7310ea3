package unnamed;

/**
 * Told the new value of a settings item: a Boolean for a check box, the chosen pair's value for a
 * dropdown.
 */
public interface OnValueChangedListener {
    void onValueChanged(Object value);
}

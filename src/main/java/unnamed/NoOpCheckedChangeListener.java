package unnamed;

import android.widget.CompoundButton;

/**
 * Ignores check box changes.
 */
public final class NoOpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}

package unnamed;

import android.widget.CompoundButton;

/**
 * A check box listener that does nothing.
 */
public final class NoOpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}

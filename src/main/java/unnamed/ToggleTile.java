package unnamed;

import android.content.Context;
import android.widget.ToggleButton;

/**
 * One tile of the power controls pop-up: whether it can work on this device, whether its setting
 * is on, and the action of a tap. The button is set only for enabled tiles; refresh shows the
 * setting's state on it.
 */
public abstract class ToggleTile {
    public final Context context;
    public ToggleButton toggleButton;

    public ToggleTile(Context context) {
        this.context = context;
    }

    public abstract int getIconResId();

    public abstract boolean isEnabled();

    public abstract boolean isActive();

    public abstract void toggle();

    /**
     * Tells the listeners that the state changed; a tile whose setting announces itself sends
     * nothing.
     */
    public void broadcastStateChanged() {
    }

    public void refresh() {
        if (toggleButton != null) {
            toggleButton.setChecked(isActive());
        }
    }
}

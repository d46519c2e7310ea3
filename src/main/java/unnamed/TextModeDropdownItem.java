package unnamed;

import android.content.Context;

/**
 * A dropdown entry for a text mode of the notification, shown by its title.
 */
public final class TextModeDropdownItem implements NameValuePair {
    public final DashClockTopTextMode mode;

    public TextModeDropdownItem(DashClockTopTextMode mode) {
        this.mode = mode;
    }

    @Override
    public CharSequence getName(Context context) {
        return context.getString(mode.titleResId);
    }

    @Override
    public Object getValue() {
        return mode;
    }
}

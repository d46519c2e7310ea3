package unnamed;

import android.content.Context;

/**
 * A dropdown entry for a choice, shown by its title.
 */
public final class EnumDropdownItem implements NameValuePair {
    public final PreferenceEntry entry;

    public EnumDropdownItem(PreferenceEntry entry) {
        this.entry = entry;
    }

    @Override
    public CharSequence getName(Context context) {
        return context.getString(entry.getTitleResId());
    }

    @Override
    public Object getValue() {
        return entry;
    }
}

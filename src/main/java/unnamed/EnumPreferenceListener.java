package unnamed;

import android.preference.ListPreference;
import android.preference.Preference;

/**
 * Passes a list preference's chosen value on to its EnumPreference and shows the chosen entry's
 * label as the summary.
 */
public final class EnumPreferenceListener implements Preference.OnPreferenceChangeListener {
    public final EnumPreference preference;

    public EnumPreferenceListener(EnumPreference preference) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference p, Object newValue) {
        ListPreference listPreference = (ListPreference) p;
        String value = String.valueOf(newValue);
        int index = listPreference.findIndexOfValue(value);
        if (index >= 0) {
            preference.set(value);
        } else {
            // Nothing stored under the list's key yet: show the setting's current constant.
            index = listPreference.findIndexOfValue(preference.get().name());
        }
        if (index >= 0) {
            listPreference.setSummary(listPreference.getEntries()[index]);
        }
        return true;
    }
}

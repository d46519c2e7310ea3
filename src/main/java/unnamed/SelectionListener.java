package unnamed;

import android.view.View;
import android.widget.AdapterView;

import net.garvotec.android.apps.reborn.settings.SettingsItem;

/**
 * Records the value picked in a settings item's dropdown and passes it to the item's listener.
 */
public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    public final SettingsItem item;
    public final int kind;

    public SelectionListener(SettingsItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object value = ((NameValuePair) item.dropdownValues.get(position)).getValue();
        // Selecting the entry that is already selected changes nothing.
        if (value == item.selectedItem) {
            return;
        }
        item.selectedItem = value;
        OnValueChangedListener listener = item.getOnValueChangedListener();
        if (listener != null) {
            listener.onValueChanged(value);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

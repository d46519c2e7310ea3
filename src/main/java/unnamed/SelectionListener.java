package unnamed;

import android.view.View;
import android.widget.AdapterView;

import net.garvotec.android.apps.reborn.settings.SettingsItem;

/**
 * A settings item's dropdown choice (kind 3): the chosen pair's value becomes the item's selected
 * value and goes to its OnValueChangedListener.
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

/*
 * Supplies a fixed grid of twelve settings tiles to a GridView on the pop-up settings screen. The
 * constructor inflates every tile up front, so getView returns the prebuilt view for a position
 * and ignores convertView. Tiles are also kept by button id for lookup. getItem and getItemId
 * return no real data.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import net.garvotec.android.apps.reborn.activities.PopUpSettingsActivity;

public final class SettingsTileAdapter extends BaseAdapter {

    public final PopUpSettingsActivity activity;
    public final ArrayList<View> tiles = new ArrayList();
    public final HashMap<Integer, View> tilesById = new HashMap();

    public SettingsTileAdapter(PopUpSettingsActivity activity, GridView gridView) {
        this.activity = activity;
        // The order of these calls fixes each tile's position in the grid.
        addTile(ViewIds.btnWifiSettings, StringResources.ic_settings_wifi, gridView);
        addTile(ViewIds.btnWifiSettingsIntent, StringResources.ic_settings_wifi_settings, gridView);
        addTile(ViewIds.btnBluetoothSettings, StringResources.ic_settings_bluetooth, gridView);
        addTile(ViewIds.btnBrightness, StringResources.ic_settings_display_brightness, gridView);
        addTile(ViewIds.btnVolumeSettings, StringResources.status_bar_fragment_additional_options_show_volume_settings_action_short_name, gridView);
        addTile(ViewIds.btnApn, StringResources.ic_settings_apn, gridView);
        addTile(ViewIds.btnBkgSyncSettings, StringResources.ic_settings_bkg_sync, gridView);
        addTile(ViewIds.btnFlightMode, StringResources.ic_settings_flight_mode, gridView);
        addTile(ViewIds.btnNightMode, StringResources.ic_settings_nightmode, gridView);
        addTile(ViewIds.btnMuteAll, StringResources.ic_settings_mute, gridView);
        addTile(ViewIds.btnFlashLight, StringResources.ic_settings_torch, gridView);
        addTile(ViewIds.btnRotation, StringResources.ic_settings_screen_rotation, gridView);
    }

    public final void addTile(int buttonId, int labelRes, GridView gridView) {
        // Inflated with the grid as parent for its layout params but not attached, since the grid
        // adds the view itself when getView returns it.
        LinearLayout tile = (LinearLayout) this.activity.getLayoutInflater().inflate(R.layout.popoup_settings_tile, gridView, false);
        ((TextView) tile.findViewById(ViewIds.settings_tile_label)).setText(labelRes);
        this.tiles.add(tile);
        // A repeated button id would replace the map entry while the list keeps both tiles.
        this.tilesById.put(buttonId, tile);
    }

    @Override
    public int getCount() {
        return this.tiles.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each position always returns the same View instance, so a tile's state survives
        // rebinding.
        return (View) this.tiles.get(position);
    }
}

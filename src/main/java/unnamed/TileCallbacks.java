package unnamed;

import android.widget.ToggleButton;

/**
 * The power controls grid as the tiles see it (DelegatingAdapter over SettingsTileAdapter): a
 * tile's button, and the removal of a tile that cannot work on this device.
 */
public interface TileCallbacks {
    ToggleButton getTileToggle(int buttonId);

    void removeTile(int buttonId, boolean enabled);
}

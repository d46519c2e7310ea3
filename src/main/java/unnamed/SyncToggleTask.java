package unnamed;

import android.content.ContentResolver;
import android.os.AsyncTask;

import net.garvotec.android.commons.materialdesignsupport.views.MDSToggleButton;

/**
 * Sets the device-wide automatic sync off the main thread, then shows the new state on the button
 * and announces it.
 */
public final class SyncToggleTask extends AsyncTask<Void, Void, Void> {
    public final BackgroundSyncSetting tile;
    public final MDSToggleButton button;
    public final boolean enabled;

    public SyncToggleTask(BackgroundSyncSetting tile, MDSToggleButton button, boolean enabled) {
        this.tile = tile;
        this.button = button;
        this.enabled = enabled;
    }

    @Override
    protected Void doInBackground(Void... params) {
        ContentResolver.setMasterSyncAutomatically(enabled);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (button != null) {
            button.setChecked(enabled);
        }
        tile.broadcastStateChanged();
    }
}

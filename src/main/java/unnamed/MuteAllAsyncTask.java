package unnamed;

import android.os.AsyncTask;

import net.garvotec.android.commons.materialdesignsupport.views.MDSToggleButton;

/**
 * Changes the Do Not Disturb filter off the main thread (mode 0 mutes, 2 unmutes, see
 * DelegatingAdapter.setRingerMode), then shows the new state on the button and announces it.
 */
public final class MuteAllAsyncTask extends AsyncTask<Void, Void, Void> {
    public final MuteAllToggleTile tile;
    public final ToggleTile owner;
    public final MDSToggleButton button;
    public final boolean newState;
    public final int ringerMode;

    public MuteAllAsyncTask(MuteAllToggleTile tile, ToggleTile owner, MDSToggleButton button, boolean newState, int ringerMode) {
        this.tile = tile;
        this.owner = owner;
        this.button = button;
        this.newState = newState;
        this.ringerMode = ringerMode;
    }

    @Override
    protected Void doInBackground(Void... params) {
        tile.notificationHelper.setRingerMode(ringerMode);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (button != null) {
            button.setChecked(newState);
        }
        owner.broadcastStateChanged();
    }
}

/*
 * Implements a toggle tile bound to the device-wide automatic sync flag from ContentResolver.
 * isActive reads the flag live on every call, and isEnabled always returns true. toggle hands the
 * inverted flag and the tile's toggle button to a SyncToggleTask, which runs through execute.
 * broadcastStateChanged sends a fixed action intent through the tile's context.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import net.garvotec.android.commons.materialdesignsupport.views.MDSToggleButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BackgroundSyncSetting
extends ToggleTile {
    public static final Logger LOG = LoggerFactory.getLogger(BackgroundSyncSetting.class);

    public BackgroundSyncSetting(Context context) {
        super(context);
    }

    @Override
    public final int getIconResId() {
        return R.drawable.ic_appwidget_settings_bkgsync_high_res;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isActive() {
        return ContentResolver.getMasterSyncAutomatically();
    }

    @Override
    public final void broadcastStateChanged() {
        Intent intent = new Intent("net.example.android.reborn.beta.action.KBG_SYNC_STATE_CHANGED");
        ((Context)this.context).sendBroadcast(intent);
    }

    @Override
    public final void toggle() {
        // Inverts the current system flag rather than any cached tile state, so a change made
        // elsewhere is not undone by a stale toggle.
        boolean bl = !ContentResolver.getMasterSyncAutomatically();
        new SyncToggleTask(this, (MDSToggleButton)this.toggleButton, bl).execute(new Void[0]);
    }
}

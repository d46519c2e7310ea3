/*
 * Toggle tile for the system interruption filter. isActive and toggle both use the
 * NotificationManager held in the DelegatingAdapter's delegate. toggle first checks notification
 * policy access; if access is missing it shows a permission dialog aimed at the policy-access
 * settings screen and changes nothing. Otherwise it starts a MuteAllAsyncTask with the flipped
 * state. broadcastStateChanged sends a fixed custom action with no extras, so receivers learn of a
 * change but not its new value.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import net.garvotec.android.commons.materialdesignsupport.views.MDSToggleButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MuteAllToggleTile extends ToggleTile {

    public static final Logger LOGGER = LoggerFactory.getLogger(MuteAllToggleTile.class);
    public final DelegatingAdapter notificationHelper;

    public MuteAllToggleTile(Context context) {
        super(context);
        this.notificationHelper = new DelegatingAdapter(context);
    }

    @Override
    public final int getIconResId() {
        return R.drawable.ic_appwidget_settings_mute_high_res;
    }


    @Override
    public final boolean isEnabled() {
        this.notificationHelper.getClass();
        // Disabled on LG devices running API 23
        return Build.VERSION.SDK_INT != 23 || !Build.MANUFACTURER.equalsIgnoreCase("lg");
    }

    @Override
    public final boolean isActive() {
        // Active means any filter value other than 1.
        return ((NotificationManager) this.notificationHelper.delegate).getCurrentInterruptionFilter() != 1;
    }

    @Override
    public final void broadcastStateChanged() {
        Intent running = new Intent("net.example.android.reborn.beta.action.MUTE_ALL_STATE_CHANGED");
        Context context = (Context) this.context;
        context.sendBroadcast(running);
    }

    @Override
    public final void toggle() {
        NotificationManager notificationManager = (NotificationManager) this.notificationHelper.delegate;
        // Without policy access the async task is never started, so the tile state stays as it
        // was.
        if (!notificationManager.isNotificationPolicyAccessGranted()) {
            Context context = (Context) this.context;
            PermissionDialogs.show(context, null, StringResources.we_need_permissions_title, StringResources.we_need_permissions_rationale, StringResources.we_need_permissions_activity_not_found, new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
            return;
        }
        boolean isEnabled = isActive();
        boolean newState = !isEnabled;
        // Example: when active, the task gets newState false and 2; when inactive, it gets true
        // and 0.
        int interruptedFilter = isEnabled ? 2 : 0;
        // The tile's toggleButton must be an MDSToggleButton, or this cast throws
        // ClassCastException.
        new MuteAllAsyncTask(this, this, (MDSToggleButton) this.toggleButton, newState, interruptedFilter).execute(new Void[0]);
    }
}

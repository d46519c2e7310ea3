/*
 * A ToggleTile that branches on kind in every override: one switch picks the icon, one decides
 * availability, one reports the on state, and one either flips a setting or opens a screen through
 * start. Only kinds 2 and 3 can report active, only kind 3 writes a system setting itself, and
 * only kind 0 sends a broadcast. Any kind outside 0..4 behaves as the Wi-Fi settings tile in each
 * switch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import net.garvotec.android.apps.reborn.activities.AskForSettingsWritePermissionActivity;
import net.garvotec.android.apps.reborn.activities.TorchActivity;
import net.garvotec.android.apps.reborn.activities.VolumeSettingsActivity;
import net.garvotec.android.apps.reborn.activities.intents.AskForSettingsWritePermissionActivityIntent;

/**
 * The tiles that act on one setting or open one screen, by kind: 0 mobile data, 1 torch, 2 night
 * mode, 3 screen rotation, 4 volume dialog, 5 Wi-Fi settings.
 */
public final class SettingsTile extends ToggleTile {
    /**
     * Sent by broadcastStateChanged with the app's own package set, so it reaches only receivers
     * in this app.
     */
    public static final String ACTION_APN_STATUS_CHANGED = "net.example.android.reborn.beta.action.APN_STATUS_CHANGED";

    public final int kind;

    public SettingsTile(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public int getIconResId() {
        switch (kind) {
            case 0:
                return R.drawable.ic_appwidget_settings_apn_high_res;
            case 1:
                return R.drawable.ic_appwidget_settings_torch_high_res;
            case 2:
                return R.drawable.ic_appwidget_settings_nightmode_high_res;
            case 3:
                return R.drawable.ic_appwidget_settings_rotation_high_res;
            case 4:
                return R.drawable.ic_appwidget_settings_volume_high_res;
            // Kinds other than 0..4 fall here, the same default toggle uses for the Wi-Fi screen.
            default:
                return R.drawable.ic_appwidget_settings_wifi_settings_high_res;
        }
    }

    /**
     * Mobile data can be switched only where ApnSupport allows it, the torch only with a flash.
     */
    @Override
    public boolean isEnabled() {
        switch (kind) {
            case 0:
                return ApnSupport.isAvailable();
            case 1:
                // The torch tile is offered only when the device reports a camera flash.
                return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
            default:
                return true;
        }
    }

    @Override
    public boolean isActive() {
        switch (kind) {
            case 2:
                return ConfigHelper.getInstance(context).isNightModeOn();
            case 3:
                // The value is 1 while auto-rotate is on; a missing value reads as 0, so the tile
                // then shows inactive.
                return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
            default:
                return false;
        }
    }

    @Override
    public void toggle() {
        switch (kind) {
            case 0:
                // Apps may not switch mobile data themselves: its settings screen opens.
                start(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                // The broadcast goes out as soon as the screen opens, before the user has changed
                // anything there.
                broadcastStateChanged();
                return;
            case 1:
                start(new Intent(context, TorchActivity.class));
                return;
            case 2:
                // The new value is the opposite of the stored night mode flag read just before.
                NightModeManager.setFlightMode(context, !ConfigHelper.getInstance(context).isNightModeOn());
                return;
            case 3:
                // Writing system settings needs the user's grant; without it the permission screen
                // opens and rotation stays unchanged.
                if (Settings.System.canWrite(context)) {
                    // isActive is read before the write, so on (1) becomes 0 and off becomes 1.
                    Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, isActive() ? 0 : 1);
                    refresh();
                } else {
                    start(new AskForSettingsWritePermissionActivityIntent(context, AskForSettingsWritePermissionActivity.class));
                }
                return;
            case 4:
                start(new Intent(context, VolumeSettingsActivity.class));
                return;
            default:
                start(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }

    @Override
    public void broadcastStateChanged() {
        // The other kinds send nothing.
        if (kind == 0) {
            context.sendBroadcast(new Intent(ACTION_APN_STATUS_CHANGED).setPackage(context.getPackageName()));
        }
    }

    private void start(Intent intent) {
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

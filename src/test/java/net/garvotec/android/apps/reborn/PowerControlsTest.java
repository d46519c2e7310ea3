/*
 * Checks the power controls under Robolectric with a plain Application. The pop-up is opened
 * through the widget's click PendingIntent and each tile is tapped. Afterwards every ToggleService
 * action is sent through toggle, which builds the service, runs one command and idles the main
 * looper. The order matters: the ToggleService part reverses the states the tiles left behind
 * (Wi-Fi on to off, flight mode 1 to 0, night mode on to off, rotation 1 to 0, mute back to all
 * interruptions, Bluetooth back to its starting state), so its expected values depend on the tile
 * step. Notification-policy access and the write-settings app-op are granted through shadows
 * before the tiles that change those settings are tapped.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import net.garvotec.android.apps.reborn.activities.BrightnessSettingsActivity;
import net.garvotec.android.apps.reborn.activities.PopUpSettingsActivity;
import net.garvotec.android.apps.reborn.activities.TorchActivity;
import net.garvotec.android.apps.reborn.activities.VolumeSettingsActivity;
import net.garvotec.android.apps.reborn.service.ToggleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.BitTrie;
import unnamed.ConfigHelper;
import unnamed.WidgetClickAction;
import unnamed.WidgetInfo;

/**
 * The power controls pop-up's tiles and the ToggleService actions change their settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PowerControlsTest {
    @Test
    public void tilesAndToggleServiceChangeSettings() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The stored settings are emptied so the night mode tile starts from off.
        ConfigHelper.getInstance(context).prefs.edit().clear().commit();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is forced off so the first tap has a known starting state to switch on.
        wifi.setWifiEnabled(false);

        // The pop-up opens from the widget's tap action: tapping the Wi-Fi tile switches Wi-Fi
        // on; the night mode tile switches it on.
        WidgetInfo widget = new WidgetInfo();
        widget.onClickAction = WidgetClickAction.POPUP_SETTINGS_WINDOW;
        // Sending the PendingIntent for widget id 7 records the started activity on the
        // application's shadow, and the test replays it below.
        BitTrie.createClickPendingIntent(context, 7, widget, widget.onClickAction).send();
        Intent tap = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(PopUpSettingsActivity.class.getName(), tap.getComponent().getClassName());
        PopUpSettingsActivity popUp = Robolectric.buildActivity(PopUpSettingsActivity.class, tap).setup().get();
        // Idling lets the pop-up finish the setup work it posted before its tiles are used.
        shadowOf(Looper.getMainLooper()).idle();
        popUp.controller.wifiTile.toggleButton.performClick();
        assertTrue(wifi.isWifiEnabled());
        assertTrue(popUp.controller.wifiTile.toggleButton.isChecked());
        popUp.controller.nightModeTile.toggleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfigHelper.getInstance(context).isNightModeOn());
        assertTrue(popUp.controller.nightModeTile.toggleButton.isChecked());

        // Bluetooth, flight mode, sync, rotation and mute tiles switch their settings (the sync
        // and mute announcements reach the pop-up); the brightness tile opens its dialog.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Granting notification-policy access allows the mute tile to change the interruption
        // filter.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // The write-settings app-op is allowed so the rotation tile may write the system setting.
        shadowOf(appOps).setMode("android:write_settings", Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth and sync are not reset beforehand, so their starting states are recorded and
        // the asserts check that each one was inverted.
        boolean bluetoothOn = bluetooth.isEnabled();
        boolean syncOn = ContentResolver.getMasterSyncAutomatically();
        popUp.controller.bluetoothTile.toggleButton.performClick();
        popUp.controller.airplaneTile.toggleButton.performClick();
        popUp.controller.syncTile.toggleButton.performClick();
        popUp.controller.rotationTile.toggleButton.performClick();
        popUp.controller.muteAllTile.toggleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!bluetoothOn, bluetooth.isEnabled());
        // Settings are read with 0 as the default, so a missing value counts as off.
        assertEquals(1, Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
        assertEquals(!syncOn, ContentResolver.getMasterSyncAutomatically());
        assertEquals(!syncOn, popUp.controller.syncTile.toggleButton.isChecked());
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));
        // Mute sets the priority-only filter rather than silencing everything.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, notifications.getCurrentInterruptionFilter());
        assertTrue(popUp.controller.muteAllTile.toggleButton.isChecked());
        popUp.controller.brightnessTile.toggleButton.performClick();
        // The brightness tile opens an activity instead of changing a setting.
        assertEquals(BrightnessSettingsActivity.class.getName(), shadowOf((Application) context).getNextStartedActivity().getComponent().getClassName());

        // ToggleService: each action changes its setting or opens its screen.
        boolean sync = ContentResolver.getMasterSyncAutomatically();
        // Sync is compared with the value read just before, so this check does not depend on what
        // the tile left.
        toggle(context, "background_sync");
        assertEquals(!sync, ContentResolver.getMasterSyncAutomatically());
        toggle(context, "wifi");
        // Wi-Fi was switched on by its tile, so this toggle switches it off.
        assertFalse(wifi.isWifiEnabled());
        toggle(context, "flight_mode");
        // The flight mode tile set 1, so the toggle returns it to 0.
        assertEquals(0, Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
        toggle(context, "nightMode");
        assertFalse(ConfigHelper.getInstance(context).isNightModeOn());

        toggle(context, "mute");
        shadowOf(Looper.getMainLooper()).idle();
        // Mute toggled from the priority filter goes back to allowing all interruptions.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
        toggle(context, "bluetooth");
        // Bluetooth has now been toggled twice, so it is back at its starting state.
        assertEquals(bluetoothOn, bluetooth.isEnabled());
        toggle(context, "rotation");
        // Rotation was set to 1 by its tile, so this toggle returns it to 0.
        assertEquals(0, Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0));

        ShadowApplication app = shadowOf((Application) context);
        // The started-activity queue is cleared so each assert below reads the activity opened by
        // the toggle just before it.
        app.clearNextStartedActivities();
        toggle(context, "torch");
        assertEquals(TorchActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        toggle(context, "brightness_setttings");
        assertEquals(BrightnessSettingsActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        toggle(context, "volume_setttings");
        assertEquals(VolumeSettingsActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        toggle(context, "wifi_settings");
        // Wi-Fi settings are opened by the system action rather than by an app component, so the
        // action is checked instead of a class name.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, app.getNextStartedActivity().getAction());
    }

    /**
     * Starts ToggleService with the action in the what_to_toggle extra, runs one command
     * synchronously (flags 0, start id 1) and idles the main looper so any work it posted finishes
     * before the caller checks the result.
     */
    private static void toggle(Context context, String what) {
        Intent intent = new Intent(context, ToggleService.class).putExtra("what_to_toggle", what);
        Robolectric.buildService(ToggleService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

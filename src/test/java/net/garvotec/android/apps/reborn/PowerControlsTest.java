package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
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

import unnamed.ConfigHelper;

/**
 * The power controls pop-up's tiles and the ToggleService actions change their settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PowerControlsTest {
    @Test
    public void tilesAndToggleServiceChangeSettings() {
        Context context = ApplicationProvider.getApplicationContext();
        ConfigHelper.getInstance(context).prefs.edit().clear().commit();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);

        // The pop-up: tapping the Wi-Fi tile switches Wi-Fi on; the night mode tile switches it on.
        PopUpSettingsActivity popUp = Robolectric.buildActivity(PopUpSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        popUp.controller.wifiTile.toggleButton.performClick();
        assertTrue(wifi.isWifiEnabled());
        assertTrue(popUp.controller.wifiTile.toggleButton.isChecked());
        popUp.controller.nightModeTile.toggleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfigHelper.getInstance(context).isNightModeOn());
        assertTrue(popUp.controller.nightModeTile.toggleButton.isChecked());

        // ToggleService: each action changes its setting or opens its screen.
        boolean sync = ContentResolver.getMasterSyncAutomatically();
        toggle(context, "background_sync");
        assertEquals(!sync, ContentResolver.getMasterSyncAutomatically());
        toggle(context, "wifi");
        assertFalse(wifi.isWifiEnabled());
        toggle(context, "flight_mode");
        assertEquals(1, Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
        toggle(context, "nightMode");
        assertFalse(ConfigHelper.getInstance(context).isNightModeOn());

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        toggle(context, "mute");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, notifications.getCurrentInterruptionFilter());

        ShadowApplication app = shadowOf((Application) context);
        app.clearNextStartedActivities();
        toggle(context, "torch");
        assertEquals(TorchActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        toggle(context, "brightness_setttings");
        assertEquals(BrightnessSettingsActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        toggle(context, "volume_setttings");
        assertEquals(VolumeSettingsActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        toggle(context, "wifi_settings");
        assertEquals(Settings.ACTION_WIFI_SETTINGS, app.getNextStartedActivity().getAction());
    }

    private static void toggle(Context context, String what) {
        Intent intent = new Intent(context, ToggleService.class).putExtra("what_to_toggle", what);
        Robolectric.buildService(ToggleService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

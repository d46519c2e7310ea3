/*
 * Runs one action chosen by the "what_to_toggle" string extra and then asks UpdateService to
 * restart. Some values flip device state in place: sync, wifi, bluetooth, flight mode, night mode,
 * mute, the tile built with 0, and rotation. Other values open the settings, torch, brightness or
 * volume screens. Any non-null value stops the service, even one that matches no branch. Every
 * exception is logged rather than thrown, and the service is not sticky.
 */
package net.garvotec.android.apps.reborn.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.provider.Settings;

import net.garvotec.android.apps.reborn.activities.AskForSettingsWritePermissionActivity;
import net.garvotec.android.apps.reborn.activities.BrightnessSettingsActivity;
import net.garvotec.android.apps.reborn.activities.TorchActivity;
import net.garvotec.android.apps.reborn.activities.VolumeSettingsActivity;
import net.garvotec.android.apps.reborn.activities.intents.AskForSettingsWritePermissionActivityIntent;
import net.garvotec.android.apps.reborn.service.battery.UpdateService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.ConfigHelper;
import unnamed.FlightModeHelper;
import unnamed.MuteAllToggleTile;
import unnamed.NightModeManager;
import unnamed.SettingsTile;

public class ToggleService extends Service {
    public static final Logger logger = LoggerFactory.getLogger(ToggleService.class);

    @Override
    public final IBinder onBind(Intent arg0) {
        // Returning null means the service cannot be bound and is only started.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Any exception below, including one from a null intent, is caught and logged so the
        // service never crashes here.
        try {
            String what_to_toggle = intent.getStringExtra("what_to_toggle");
            // With no extra, no toggle runs and stopSelf is skipped, but UpdateService is still
            // restarted.
            if (what_to_toggle != null) {

                if (what_to_toggle.equals("background_sync")) {
                    boolean backgroundDataSetting = ContentResolver.getMasterSyncAutomatically();
                    ContentResolver.setMasterSyncAutomatically(!backgroundDataSetting);
                } else if (what_to_toggle.equals("wifi")) {
                    WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    wifi.setWifiEnabled(!wifi.isWifiEnabled());
                } else if (what_to_toggle.equals("bluetooth")) {
                    BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
                    // No adapter exists on devices without Bluetooth, and then the request is
                    // silently ignored.
                    if (ba != null) {
                        if (!ba.isEnabled()) {
                            ba.enable();
                        } else {
                            ba.disable();
                        }
                    }
                } else if (what_to_toggle.equals("flight_mode")) {
                    boolean boo = FlightModeHelper.isFlightMode(ToggleService.this);
                    FlightModeHelper.setFlightMode(ToggleService.this, !boo);
                } else if (what_to_toggle.equals("wifi_settings")) {
                    Intent nIntent = new Intent("android.settings.WIFI_SETTINGS");
                    // An activity started from a service context needs NEW_TASK, and every
                    // activity launch in this method adds it.
                    nIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(nIntent);
                } else if (what_to_toggle.equals("nightMode")) {
                    // Night mode is flipped using the on/off state stored in ConfigHelper, not by
                    // reading the device's current flight mode.
                    boolean nightModeOn = ConfigHelper.getInstance(this).isNightModeOn();
                    NightModeManager.setFlightMode(this, !nightModeOn);
                } else if (what_to_toggle.equals("mute")) {
                    new MuteAllToggleTile(this).toggle();
                } else if (what_to_toggle.equals("apnData")) {
                    new SettingsTile(this, 0).toggle();
                } else if (what_to_toggle.equals("torch")) {
                    Intent nIntent = new Intent(ToggleService.this, TorchActivity.class);
                    nIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    nIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(nIntent);
                } else if (what_to_toggle.equals("rotation")) {
                    // Changing rotation needs the write-settings grant; without it the user is
                    // sent to the permission screen and nothing is toggled.
                    if (Settings.System.canWrite(this)) {
                        new SettingsTile(this, 3).toggle();
                    } else {
                        Intent nIntent = new AskForSettingsWritePermissionActivityIntent(this, AskForSettingsWritePermissionActivity.class);
                        // SINGLE_TOP with CLEAR_TOP brings back an open instance of the permission
                        // screen instead of stacking a new one.
                        nIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        nIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(nIntent);
                    }
                } else if (what_to_toggle.equals("brightness_setttings")) {
                    Intent nIntent = new Intent(ToggleService.this, BrightnessSettingsActivity.class);
                    nIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    nIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(nIntent);
                } else if (what_to_toggle.equals("volume_setttings")) {
                    Intent nIntent = new Intent(ToggleService.this, VolumeSettingsActivity.class);
                    nIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    nIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(nIntent);
                }

                // Reached for any non-null value, including one that matched no branch.
                stopSelf();

            }
            // The reason text includes the requested value, which reads "null" when the extra was
            // missing.
            UpdateService.restartService(this, "Toggle Service (" + what_to_toggle + ")");
        } catch (Exception e) {
            logger.error("Error toggling...", e);
        }

        // START_NOT_STICKY means the system does not recreate the service after killing it, since
        // each start carries its own request.
        return START_NOT_STICKY;
    }

}

/*
 * Hides the action bar if there is one, logs the volume settings screen, and shows a dialog titled
 * with the volume settings string, passing a VolumeCallback built around this activity with code
 * 15.
 */
package net.garvotec.android.apps.reborn.activities;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import net.garvotec.android.commons.themes.activity.ThemeSupportingActivity;

import unnamed.Analytics;
import unnamed.DialogUtils;
import unnamed.StringResources;
import unnamed.VolumeCallback;

public class VolumeSettingsActivity extends ThemeSupportingActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        Analytics.logScreen(this, "Volume Settings Activity");
        // The callback is the only handler passed to the dialog.
        VolumeCallback volumeCallback = new VolumeCallback(this, 15);
        DialogUtils.showDialog(this, StringResources.dialog_volume_settings_title, volumeCallback);
    }
}

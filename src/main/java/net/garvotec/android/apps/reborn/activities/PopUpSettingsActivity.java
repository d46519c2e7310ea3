package net.garvotec.android.apps.reborn.activities;

import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import net.garvotec.android.commons.themes.activity.ThemeSupportingActivity;

import unnamed.Analytics;
import unnamed.ContextHelper;
import unnamed.DelegatingAdapter;
import unnamed.DialogActionListener;
import unnamed.QuickSettingsController;
import unnamed.R;
import unnamed.SettingsTileAdapter;

/**
 * The power controls pop-up that the widget's tap action opens: a dialog with a grid of tiles
 * (Wi-Fi, Bluetooth, brightness, volume, sync, night mode, flight mode, mute, torch, rotation)
 * that follows the state changes of their settings while it is shown.
 */
public class PopUpSettingsActivity extends ThemeSupportingActivity {
    public static final String[] STATE_ACTIONS = {
            "android.net.wifi.STATE_CHANGE",
            "android.bluetooth.adapter.action.STATE_CHANGED",
            "net.example.android.reborn.beta.action.NIGHT_MODE_STATE_CHANGED",
            "android.intent.action.AIRPLANE_MODE",
            "net.example.android.reborn.beta.action.KBG_SYNC_STATE_CHANGED",
            "net.example.android.reborn.beta.action.MUTE_ALL_STATE_CHANGED",
            "net.example.android.reborn.beta.action.APN_STATUS_CHANGED",
    };

    public final QuickSettingsController controller = new QuickSettingsController();
    public AlertDialog dialog;
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            controller.onStateChanged(intent.getAction());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        Analytics.logScreen(this, "Pop Up Settings Activity");
        GridView grid = (GridView) getLayoutInflater().inflate(R.layout.popup_settings_grid, null);
        SettingsTileAdapter adapter = new SettingsTileAdapter(this, grid);
        // Tiles that cannot work on this device leave the grid here, before it shows them.
        AnimatorSet animator = controller.buildAnimator(this, new DelegatingAdapter(adapter, 0));
        grid.setAdapter(adapter);
        dialog = new AlertDialog.Builder(this, 0)
                .setView(grid)
                .setPositiveButton(android.R.string.ok, new DialogActionListener(this, 4))
                .setOnCancelListener(d -> finish())
                .show();
        animator.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        for (String action : STATE_ACTIONS) {
            filter.addAction(action);
        }
        ContextHelper.registerReceiver(this, stateReceiver, filter, 2);
        // Settings changed while the pop-up was away are shown again.
        controller.onStateChanged(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(stateReceiver);
    }

    @Override
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}

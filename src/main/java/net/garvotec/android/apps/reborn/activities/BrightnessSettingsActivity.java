/*
 * Shows a brightness dialog when the app may write system settings, and otherwise hands the
 * caller's callback to PermissionRequester. The dialog starts the seek bar at the current
 * brightness. The seek bar and its two labels are disabled while automatic brightness is on, and
 * the switch toggles them through AutoBrightnessListener. OK and Cancel are handled by listeners
 * that get the callback. Cancel also gets the brightness and auto flag read when the dialog
 * opened. The activity hides its action bar, logs the screen and opens the dialog with a
 * SettingsCallback.
 */
package net.garvotec.android.apps.reborn.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;

import net.garvotec.android.commons.themes.activity.ThemeSupportingActivity;

import unnamed.AutoBrightnessListener;
import unnamed.BrightnessHelper;
import unnamed.DialogCancelListener;
import unnamed.DialogOkListener;
import unnamed.PermissionRequester;
import unnamed.R;
import unnamed.SeekBarListener;
import unnamed.SettingsCallback;
import unnamed.Analytics;
import unnamed.StringResources;
import unnamed.ViewIds;

public class BrightnessSettingsActivity extends ThemeSupportingActivity {

    /**
     * Static, so any context can show the dialog. The callback is passed on to the permission
     * request, the button listeners, or the missing-setting path.
     */
    public static void showBrightnessDialog(Context context, SettingsCallback callback) {
        int titleId = StringResources.dialog_brightness_title;
        int weNeedPermissionsTitleId = StringResources.we_need_permissions_title;
        int weNeedPermissionsRationaleId = StringResources.we_need_permissions_rationale;
        int weNeedPermissionsActivityNotFoundId = StringResources.we_need_permissions_activity_not_found;
        // Settings.System.canWrite reports whether the app currently holds the write-settings
        // permission.
        boolean canWrite = Settings.System.canWrite(context);
        if (canWrite) {
            int brightness;
            View dialogView = LayoutInflater.from(context).inflate(R.layout.brightness_dialog, null);
            // The layout is inflated with no parent. If inflation returns null, neither a dialog
            // nor the callback runs.
            if (dialogView != null) {
                try {
                    final ContentResolver contentResolver = context.getContentResolver();
                    // Both settings are read before any listener is built, so a missing setting
                    // ends the method before the dialog is assembled.
                    brightness = BrightnessHelper.getBrightness(contentResolver);
                    AppCompatSeekBar seekBar = dialogView.findViewById(ViewIds.brightnessSeekBar);
                    TextView zeroText = dialogView.findViewById(ViewIds.brightnessZeroTv);
                    TextView fullText = dialogView.findViewById(ViewIds.brightnessFullTv);

                    // While auto brightness is on, manual adjustment is disabled; the switch
                    // listener receives the same three views so it can change their state.
                    boolean autoBrightness = BrightnessHelper.isAutoBrightness(contentResolver);
                    seekBar.setEnabled(!autoBrightness);
                    zeroText.setEnabled(!autoBrightness);
                    fullText.setEnabled(!autoBrightness);
                    SwitchCompat switchCompat = dialogView.findViewById(ViewIds.toggleButton_auto);
                    switchCompat.setChecked(autoBrightness);
                    switchCompat.setOnCheckedChangeListener(new AutoBrightnessListener(
                            contentResolver,
                            seekBar,
                            zeroText,
                            fullText
                    ));

                    // Brightness is the value read above, used unchanged as the seek bar position.
                    seekBar.setProgress((brightness));
                    seekBar.setOnSeekBarChangeListener(new SeekBarListener(0, contentResolver, switchCompat));

                    // Theme resource 0 makes the builder use the context's default alert dialog
                    // theme.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, 0);
                    builder.setTitle(titleId);
                    builder.setView(dialogView);
                    // Not cancelable, so back presses and outside touches do not close it; it ends
                    // through OK or Cancel, each of which has a listener holding the callback.
                    builder.setCancelable(false);
                    builder.setPositiveButton(android.R.string.ok, new DialogOkListener(0, seekBar, callback, switchCompat));
                    // The cancel listener gets the brightness and auto flag captured when the
                    // dialog opened.
                    builder.setNegativeButton(android.R.string.cancel,
                            new DialogCancelListener(contentResolver, brightness, autoBrightness, callback)
                    );
                    // If a brightness setting is missing, the catch below calls the callback
                    // without a dialog.
                    builder.show();
                } catch (Settings.SettingNotFoundException e) {
                    // brightness settings unavailable, no dialog is shown
                    callback.invoke();
                }
            }
        } else {
            // The permission path also receives the callback, in place of the dialog.
            PermissionRequester.request(
                    context, callback, weNeedPermissionsTitleId, weNeedPermissionsRationaleId, weNeedPermissionsActivityNotFoundId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        Analytics.logScreen(this, "Brightness Settings Activity");
        // The callback is built around this activity and handed to the dialog.
        SettingsCallback settingsCallback = new SettingsCallback(this);
        showBrightnessDialog(this, settingsCallback);
    }
}

/*
 * Exercises the torch, brightness, volume and write-settings permission screens in one test, in
 * order. Each part sets up a shadowed system service or setting, builds the screen, acts on its
 * button or dialog, idles the main looper and checks both the system state and that the screen
 * finished. setCanWrite flips the write-settings app op, so the permission part runs with it
 * denied and the brightness part with it granted.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import net.garvotec.android.apps.reborn.activities.AskForSettingsWritePermissionActivity;
import net.garvotec.android.apps.reborn.activities.BrightnessSettingsActivity;
import net.garvotec.android.apps.reborn.activities.TorchActivity;
import net.garvotec.android.apps.reborn.activities.VolumeSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds;

/**
 * The torch, brightness and volume screens change the torch, the brightness and the volume; the
 * write-settings permission is asked for while it is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ControlScreensTest {
    @Test
    public void torchBrightnessVolumeAndPermission() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ContentResolver resolver = context.getContentResolver();

        // Torch: the button switches the first camera's torch on.
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Registers camera "0" so the torch screen has a camera to switch.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        TorchActivity torch = Robolectric.buildActivity(TorchActivity.class).setup().get();
        torch.findViewById(ViewIds.button).performClick();
        // Lets the click's queued work run before the torch mode is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(cameras).getTorchMode("0"));

        // Without WRITE_SETTINGS the permission screen is asked for.
        setCanWrite(context, false);
        // With writing denied, the screen shows a dialog whose positive button leads to the system
        // settings page.
        ActivityController<AskForSettingsWritePermissionActivity> ask = Robolectric.buildActivity(AskForSettingsWritePermissionActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen sends the user to the system page for this permission and then finishes.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(ask.get()).getNextStartedActivity().getAction());
        assertTrue(ask.get().isFinishing());

        // Brightness: 40% on the bar, OK writes 40 * 255 / 100 = 102.
        setCanWrite(context, true);
        // Starts from full brightness in manual mode so the written value comes from the bar
        // alone.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        BrightnessSettingsActivity brightness = Robolectric.buildActivity(BrightnessSettingsActivity.class).setup().get();
        AlertDialog brightnessDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) brightnessDialog.findViewById(ViewIds.brightnessSeekBar)).setProgress(40);
        // OK applies the bar and closes the screen.
        brightnessDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(102, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertTrue(brightness.isFinishing());

        // Volume: dragging the media bar sets the media volume; closing the dialog ends the screen.
        VolumeSettingsActivity volume = Robolectric.buildActivity(VolumeSettingsActivity.class).setup().get();
        AlertDialog volumeDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SeekBar media = volumeDialog.findViewById(ViewIds.volumeControlMedia).findViewById(ViewIds.volumeControlValue);
        // Calls the bar's listener as a user drag would, with fromUser true, since setProgress
        // alone would pass false.
        shadowOf(media).getOnSeekBarChangeListener().onProgressChanged(media, 3, true);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The new volume reaches the media stream as soon as the bar moves, without an OK.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Dismissing the dialog is what ends the volume screen.
        volumeDialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(volume.isFinishing());
    }

    /** The write-settings permission is the app op "android:write_settings". */
    private static void setCanWrite(Context context, boolean allowed) {
        // canWrite reads this app op, so setting it for this uid and package controls the
        // permission.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode("android:write_settings", Process.myUid(), context.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        // Checks that the shadowed app op really changed what canWrite reports.
        assertEquals(allowed, Settings.System.canWrite(context));
    }
}

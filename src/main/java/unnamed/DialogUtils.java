/*
 * Builds the volume dialog from one layout, filling each row's label and seek bar from parallel
 * arrays indexed alike. Each bar starts at its stream's current volume and gets a SeekBarListener
 * wrapping a VolumeSeekState. A content observer holding all four controls is registered on the
 * system settings before the dialog shows. The dismiss listener receives the resolver, observer
 * and owner together.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The volume dialog: one seek bar for each of the media, ringtone, notification and alarm
 * volumes, each applied as it is dragged. Dismissing the dialog closes its owner's screen.
 */
public final class DialogUtils {
    /**
     * Index i of ROWS, NAMES and STREAMS describes the same row, so the three arrays must keep the
     * same order; the loop runs over STREAMS.length, so ROWS and NAMES need at least that many
     * entries.
     */
    private static final int[] ROWS = {ViewIds.volumeControlMedia, ViewIds.volumeControlRingtone, ViewIds.volumeControlNotifications, ViewIds.volumeControlAlarm};
    private static final int[] NAMES = {StringResources.volume_control_media, StringResources.volume_control_ringtone, StringResources.volume_control_notifications, StringResources.volume_control_alarm};
    private static final int[] STREAMS = {AudioManager.STREAM_MUSIC, AudioManager.STREAM_RING, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_ALARM};

    private DialogUtils() {
    }

    public static void showDialog(Context context, int titleId, ActivityHolder owner) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.volume_dialog, null);
        VolumeSeekState[] controls = new VolumeSeekState[STREAMS.length];
        for (int i = 0; i < STREAMS.length; i++) {
            View row = dialogView.findViewById(ROWS[i]);
            ((TextView) row.findViewById(ViewIds.volumeControlName)).setText(NAMES[i]);
            AppCompatSeekBar seekBar = row.findViewById(ViewIds.volumeControlValue);
            VolumeSeekState control = new VolumeSeekState(seekBar, audioManager, STREAMS[i]);
            // The bar's range is the stream's own volume steps, so progress maps one to one to
            // volume; the max is set before the progress so that setProgress is not clamped to the
            // old range.
            seekBar.setMax(audioManager.getStreamMaxVolume(STREAMS[i]));
            seekBar.setProgress(audioManager.getStreamVolume(STREAMS[i]));
            // Kind 1: the volume of the control's stream.
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(1, audioManager, control));
            controls[i] = control;
        }
        ContentResolver resolver = context.getContentResolver();
        VolumeObserver observer = new VolumeObserver(controls);
        // Passing true also notifies the observer for URIs below the settings root, not only the
        // root itself.
        resolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer);
        // OK has no listener of its own, so pressing it just dismisses the dialog, which then runs
        // the dismiss listener.
        new AlertDialog.Builder(context, 0)
                .setTitle(titleId)
                .setView(dialogView)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new VolumeSettingsDismissListener(resolver, observer, owner))
                .show();
    }
}

/*
 * Writes seek bar movement to a system setting: kind chooses between screen brightness and a
 * stream's volume, and target and state supply the objects each case needs.
 */
package unnamed;

import android.content.ContentResolver;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;
    public final Object state;

    public SeekBarListener(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int kind = this.kind;
        Object state = this.state;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Only user drags are written back, so programmatic progress changes leave the
                // setting alone.
                if (fromUser) {
                    ContentResolver contentResolver = (ContentResolver) target;
                    int mode = ((SwitchCompat) state).isChecked() ? 1 : 0;
                    // Scales progress by 255/100 with truncation; e.g. 50 gives 12750/100 = 127,
                    // and 100 gives 255.
                    int brightness = progress * 255 / 100;
                    Settings.System.putInt(contentResolver, "screen_brightness_mode", mode);
                    Settings.System.putInt(contentResolver, "screen_brightness", brightness);
                }
                return;
            // Any kind other than 0 treats target as an AudioManager and state as a
            // VolumeSeekState that gives the stream type; progress becomes the volume index
            // unchanged.
            default:
                if (fromUser) {
                    ((AudioManager) target).setStreamVolume(((VolumeSeekState) state).streamType, progress, 4);
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.kind;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.kind;
    }
}

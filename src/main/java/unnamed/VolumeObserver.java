package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * Moves the volume dialog's seek bars when a volume changes elsewhere (the volume keys, another
 * app) while the dialog is open.
 */
public final class VolumeObserver extends ContentObserver {
    public final VolumeSeekState[] controls;

    public VolumeObserver(VolumeSeekState[] controls) {
        super(new Handler(Looper.getMainLooper()));
        this.controls = controls;
    }

    @Override
    public void onChange(boolean selfChange) {
        for (VolumeSeekState control : controls) {
            control.seekBar.setProgress(control.audioManager.getStreamVolume(control.streamType));
        }
    }
}

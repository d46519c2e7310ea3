/*
 * Immutable holder bundling a seek bar, an AudioManager and an int stream type, all set once in
 * the constructor. It has no methods of its own.
 */
package unnamed;

import android.media.AudioManager;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class VolumeSeekState {
    public final AppCompatSeekBar seekBar;
    public final AudioManager audioManager;
    public final int streamType;

    public VolumeSeekState(AppCompatSeekBar seekBar, AudioManager audioManager, int streamType) {
        this.seekBar = seekBar;
        this.audioManager = audioManager;
        this.streamType = streamType;
    }
}

/*
 * Tracks an integer audio focus state and turns it into a volume multiplier that is pushed to the
 * player's renderer. setFocusState is the only place that changes the state and the multiplier.
 * requestFocus first calls abandonFocus, which gives up system focus only below API 26 and only in
 * states other than 0 and 1. It then resets the state to 0.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusManager {

  public final AudioManager audioManager;
  public final AudioFocusListener focusListener;
  public PlayerControl player;

  public int audioFocusState;
  public float volumeMultiplier = 1.0f;

  public AudioFocusManager(
      Context context,
      Handler eventHandler,
      PlayerControl playerControl) {
    AudioManager audioManager =
        (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    this.audioManager = Objects.requireNonNull(audioManager);
    this.player = playerControl;
    this.focusListener = new AudioFocusListener(this, eventHandler);
    this.audioFocusState = 0;
  }

  public void abandonFocus() {
    if (audioFocusState != 1
        && audioFocusState != 0
        && MediaUtil.SDK_INT < 26) {
      audioManager.abandonAudioFocus(focusListener);
    }
  }

  public void setFocusState(int focusState) {
    if (audioFocusState == focusState) {
      return;
    }
    audioFocusState = focusState;

    // State 4 scales volume to 0.2 and every other state to 1.0. With a volume of 0.5, entering
    // state 4 sends 0.1, and leaving it sends 0.5 again.
    float multiplyBy = focusState == 4 ? 0.2f : 1.0f;

    if (volumeMultiplier != multiplyBy) {
      volumeMultiplier = multiplyBy;

      if (player != null) {
        // Apply the new multiplier to the player's volume.
        PlayerImpl renderer = player.player;
        renderer.sendRendererMessage(
            1, 2, renderer.volume * renderer.audioFocusManager.volumeMultiplier);
      }
    }
  }

  public int requestFocus(int playerState, boolean playWhenReady) {
    abandonFocus();

    setFocusState(0);
    int response = 1;
    return response;
  }

}

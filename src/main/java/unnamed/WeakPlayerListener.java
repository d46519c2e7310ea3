/*
 * Adapter that receives every MediaPlayer callback and relays it to the matching listener of a
 * NativeMediaPlayer wrapper. It holds that wrapper only through a WeakReference, so registering
 * this object on the MediaPlayer does not keep the wrapper reachable. Each callback dereferences
 * the reference, does nothing once the wrapper has been collected, skips unset listeners and
 * swallows any throwable so errors never reach the media framework.
 */
package unnamed;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class WeakPlayerListener implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
	public final WeakReference playerRef;

	public WeakPlayerListener(NativeMediaPlayer player) {
		playerRef = new WeakReference<>(player);
	}

	@Override
	public final void onBufferingUpdate(final MediaPlayer mediaPlayer, final int n) {
		try {
			// A null result means the wrapper was garbage collected; the update is then dropped
			// silently.
			final BasePlayer player = (NativeMediaPlayer)playerRef.get();
			if (player != null) {
				if (player.bufferingListener != null) {
					player.bufferingListener.onBuffering(player, n);
				}
				return;
			}
		}
		catch (final Throwable t) {}
	}

	@Override
	public final void onCompletion(final MediaPlayer mediaPlayer) {
		try {
			final BasePlayer player = (NativeMediaPlayer)playerRef.get();
			if (player != null) {
				if (player.completionListener != null) {
					player.completionListener.onCompletion(player);
				}
				return;
			}
		}
		catch (final Throwable t) {}
	}

	@Override
	public final boolean onError(final MediaPlayer mediaPlayer, final int what, final int n) {
		try {
			final BasePlayer player = (NativeMediaPlayer)playerRef.get();
			if (player != null) {
				// The result is true only when an error listener exists and returns true. A
				// missing listener, a collected wrapper or a throwing listener all yield false,
				// which MediaPlayer treats as unhandled.
				int handled = 0;
				try {
					if (player.errorListener != null && player.errorListener.onError(player, what, n)) {
						handled = 1;
					}
				}
				catch (final Throwable t) {
					handled = 0;
				}
				return handled != 0;
			}
		}
		catch (final Throwable t2) {
			return false;
		}
		return false;
	}

	@Override
	public final boolean onInfo(final MediaPlayer mediaPlayer, final int what, final int n) {
		try {
			final BasePlayer player = (NativeMediaPlayer)playerRef.get();
			if (player != null) {
				// Same rule as onError: true only when an info listener exists and itself returns
				// true; every other path returns false.
				int handled = 0;
				try {
					if (player.infoListener != null && player.infoListener.onInfo(player, what, n)) {
						handled = 1;
					}
				}
				catch (final Throwable t) {
					handled = 0;
				}
				return handled != 0;
			}
		}
		catch (final Throwable t2) {
			return false;
		}
		return false;
	}

	@Override
	public final void onPrepared(final MediaPlayer mediaPlayer) {
		try {
			final BasePlayer player = (NativeMediaPlayer)playerRef.get();
			if (player != null) {
				if (player.preparedListener != null) {
					player.preparedListener.onPrepared(player);
				}
				return;
			}
		}
		catch (final Throwable t) {}
	}

	@Override
	public final void onSeekComplete(final MediaPlayer mediaPlayer) {
		try {
			final BasePlayer player = (NativeMediaPlayer)playerRef.get();
			if (player != null) {
				if (player.seekCompleteListener != null) {
					player.seekCompleteListener.onSeekComplete(player);
				}
				return;
			}
		}
		catch (final Throwable t) {}
	}

	@Override
	public final void onVideoSizeChanged(final MediaPlayer mediaPlayer, final int n, final int n2) {
		try {
			final BasePlayer player = (NativeMediaPlayer)playerRef.get();
			if (player != null) {
				if (player.videoSizeListener != null) {
					// Width and height are passed on together with two fixed values of 1.
					player.videoSizeListener.onVideoSizeChanged(player, n, n2, 1, 1);
				}
				return;
			}
		}
		catch (final Throwable t) {}
	}
}

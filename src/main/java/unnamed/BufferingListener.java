/*
 * Callback receiving the player handle and its buffering progress percentage.
 */
package unnamed;

public interface BufferingListener {

	void onBuffering(PlayerHandle mediaPlayer, int percent);
}

/*
 * Track output contract: it hands out a sink per track id and type, accepts a seek mapping, and is
 * told when tracks end.
 */
package unnamed;

public interface TrackSource {
	PlaceholderTrackSource NO_OP = new PlaceholderTrackSource(3);

	void endTracks();

	void attachOutput(SeekMapping wrapper);

	TrackSink track(int id, int type);
}

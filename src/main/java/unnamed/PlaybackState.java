/*
 * Holds a snapshot of player state in final fields plus four volatile position and time fields.
 * Each with… method returns a new instance that differs in one group of fields.
 * getCurrentPositionUs extrapolates the position from lastPositionUs and lastUpdateRealtime while
 * isPlayingNow holds. copyWithPositionUpdate freezes that extrapolated position into a new
 * snapshot with a fresh realtime stamp. createDefault builds the starting snapshot from empty
 * constants and a given track selection.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackState {
    /**
     * A single shared id, built around a fresh Object, that createDefault places in both
     * trackGroups and trackGroupInfo.
     */
    public static final PeriodId EMPTY_TRACKS = new PeriodId(new Object());
    public final Timeline timeline;
    public final PeriodId trackGroups;
    public final long startPosition;
    public final long endPosition;
    public final int playbackState;
    public final PlaybackError playbackError;
    public final boolean isLoading;
    public final MediaMetadata mediaMetadata;
    public final TrackSelectionResult trackSelection;
    public final List periods;
    public final PeriodId trackGroupInfo;
    public final boolean playWhenReady;
    public final int repeatMode;
    public final int suppressionReason;
    public final PlaybackParameters playbackParameters;
    public final boolean isShuffled;
    /**
     * Declared volatile so that readers on other threads see updates; getCurrentPositionUs must
     * read lastPositionUs and lastUpdateRealtime as a consistent pair.
     */
    public volatile long rebufferStart;
    public volatile long bufferedPosition;
    /**
     * Position in microseconds at the moment stored in lastUpdateRealtime, which is a
     * SystemClock.elapsedRealtime value in milliseconds.
     */
    public volatile long lastPositionUs;
    public volatile long lastUpdateRealtime;

    public PlaybackState(
            Timeline timeline,
            PeriodId trackGroups,
            long startPosition,
            long endPosition,
            int playbackState,
            PlaybackError playbackError,
            boolean isLoading,
            MediaMetadata mediaMetadata,
            TrackSelectionResult trackSelection,
            List periods,
            PeriodId trackGroupInfo,
            boolean playWhenReady,
            int repeatMode,
            int suppressionReason,
            PlaybackParameters playbackParameters,
            long rebufferStart,
            long bufferedPosition,
            long lastPositionUs,
            long lastUpdateRealtime,
            boolean isShuffled) {
        this.timeline = timeline;
        this.trackGroups = trackGroups;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.mediaMetadata = mediaMetadata;
        this.trackSelection = trackSelection;
        this.periods = periods;
        this.trackGroupInfo = trackGroupInfo;
        this.playWhenReady = playWhenReady;
        this.repeatMode = repeatMode;
        this.suppressionReason = suppressionReason;
        this.playbackParameters = playbackParameters;
        this.rebufferStart = rebufferStart;
        this.bufferedPosition = bufferedPosition;
        this.lastPositionUs = lastPositionUs;
        this.lastUpdateRealtime = lastUpdateRealtime;
        this.isShuffled = isShuffled;
    }

    /**
     * The snapshot starts in state 1 with repeat mode 1, suppression 0, playWhenReady false,
     * startPosition at the sentinel and every other position at 0, so isPlayingNow is false.
     */
    public static PlaybackState createDefault(TrackSelectionResult trackSelector) {
        EmptyTimeline timeline = Timeline.EMPTY;
        MediaMetadata defaultMetadata = MediaMetadata.EMPTY;
        ImmutableItemList emptyPeriods = ImmutableItemList.EMPTY;
        PlaybackParameters defaultParams = PlaybackParameters.DEFAULT;
        PeriodId tracks = EMPTY_TRACKS;
        return new PlaybackState(
                timeline, tracks, -9223372036854775807L, 0L, 1, null, false, defaultMetadata, trackSelector, emptyPeriods, tracks, false, 1, 0, defaultParams, 0L, 0L, 0L, 0L, false);
    }

    /**
     * Captures the extrapolated position now and restamps lastUpdateRealtime, so later
     * extrapolation starts from this point; all other fields carry over unchanged.
     */
    public final PlaybackState copyWithPositionUpdate() {
        return new PlaybackState(
                this.timeline,
                this.trackGroups,
                this.startPosition,
                this.endPosition,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                this.mediaMetadata,
                this.trackSelection,
                this.periods,
                this.trackGroupInfo,
                this.playWhenReady,
                this.repeatMode,
                this.suppressionReason,
                this.playbackParameters,
                this.rebufferStart,
                this.bufferedPosition,
                this.getCurrentPositionUs(),
                SystemClock.elapsedRealtime(),
                this.isShuffled);
    }

    /**
     * Replaces only trackGroupInfo; trackGroups keeps its old value.
     */
    public final PlaybackState withTrackGroups(PeriodId newTrackGroupInfo) {
        return new PlaybackState(
                this.timeline,
                this.trackGroups,
                this.startPosition,
                this.endPosition,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                this.mediaMetadata,
                this.trackSelection,
                this.periods,
                newTrackGroupInfo,
                this.playWhenReady,
                this.repeatMode,
                this.suppressionReason,
                this.playbackParameters,
                this.rebufferStart,
                this.bufferedPosition,
                this.lastPositionUs,
                this.lastUpdateRealtime,
                this.isShuffled);
    }

    /**
     * For a move to a new period, this replaces the tracks, positions, metadata, selection and
     * period list and restamps the realtime; the playback flags and trackGroupInfo are kept.
     */
    public final PlaybackState withNewPeriod(
            PeriodId newTrackGroups,
            long newLastPosition,
            long newStartPosition,
            long newEndPosition,
            long newBufferedPosition,
            MediaMetadata newMediaMetadata,
            TrackSelectionResult newTrackSelection,
            List newPeriods) {
        return new PlaybackState(
                this.timeline,
                newTrackGroups,
                newStartPosition,
                newEndPosition,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                newMediaMetadata,
                newTrackSelection,
                newPeriods,
                this.trackGroupInfo,
                this.playWhenReady,
                this.repeatMode,
                this.suppressionReason,
                this.playbackParameters,
                this.rebufferStart,
                newBufferedPosition,
                newLastPosition,
                SystemClock.elapsedRealtime(),
                this.isShuffled);
    }

    /**
     * The parameters come in a different order from the constructor's (repeat mode, suppression,
     * playWhenReady). The position and realtime are kept, so after playback turns on,
     * extrapolation counts from the old stamp.
     */
    public final PlaybackState withPlaybackStatus(int newRepeatMode, int newSuppressionReason, boolean newPlayWhenReady) {
        return new PlaybackState(
                this.timeline,
                this.trackGroups,
                this.startPosition,
                this.endPosition,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                this.mediaMetadata,
                this.trackSelection,
                this.periods,
                this.trackGroupInfo,
                newPlayWhenReady,
                newRepeatMode,
                newSuppressionReason,
                this.playbackParameters,
                this.rebufferStart,
                this.bufferedPosition,
                this.lastPositionUs,
                this.lastUpdateRealtime,
                this.isShuffled);
    }

    /**
     * Replaces only the error; a null argument clears it.
     */
    public final PlaybackState withPlaybackError(PlaybackError newPlaybackError) {
        return new PlaybackState(
                this.timeline,
                this.trackGroups,
                this.startPosition,
                this.endPosition,
                this.playbackState,
                newPlaybackError,
                this.isLoading,
                this.mediaMetadata,
                this.trackSelection,
                this.periods,
                this.trackGroupInfo,
                this.playWhenReady,
                this.repeatMode,
                this.suppressionReason,
                this.playbackParameters,
                this.rebufferStart,
                this.bufferedPosition,
                this.lastPositionUs,
                this.lastUpdateRealtime,
                this.isShuffled);
    }

    /**
     * A change of state can flip isPlayingNow, which requires state 3; the stored position is not
     * refreshed here.
     */
    public final PlaybackState withPlaybackState(int newPlaybackState) {
        return new PlaybackState(
                this.timeline,
                this.trackGroups,
                this.startPosition,
                this.endPosition,
                newPlaybackState,
                this.playbackError,
                this.isLoading,
                this.mediaMetadata,
                this.trackSelection,
                this.periods,
                this.trackGroupInfo,
                this.playWhenReady,
                this.repeatMode,
                this.suppressionReason,
                this.playbackParameters,
                this.rebufferStart,
                this.bufferedPosition,
                this.lastPositionUs,
                this.lastUpdateRealtime,
                this.isShuffled);
    }

    /**
     * Replaces only the timeline, and keeps positions and periods as they were.
     */
    public final PlaybackState withTimeline(Timeline newTimeline) {
        return new PlaybackState(
                newTimeline,
                this.trackGroups,
                this.startPosition,
                this.endPosition,
                this.playbackState,
                this.playbackError,
                this.isLoading,
                this.mediaMetadata,
                this.trackSelection,
                this.periods,
                this.trackGroupInfo,
                this.playWhenReady,
                this.repeatMode,
                this.suppressionReason,
                this.playbackParameters,
                this.rebufferStart,
                this.bufferedPosition,
                this.lastPositionUs,
                this.lastUpdateRealtime,
                this.isShuffled);
    }

    /**
     * When not playing, the stored position is returned as it is, with no extrapolation.
     */
    public final long getCurrentPositionUs() {
        if (!this.isPlayingNow()) {
            return this.lastPositionUs;
        }
        long updateRealtime;
        long positionUs;
        // Re-read until both volatile fields come from the same update.
        do {
            updateRealtime = this.lastUpdateRealtime;
            positionUs = this.lastPositionUs;
        } while (updateRealtime != this.lastUpdateRealtime);
        // Elapsed wall time is scaled by playback speed and added in milliseconds; for example,
        // 5,000,000 us stored and 2000 ms elapsed at speed 1.5 give 5000 + 3000 = 8000 ms,
        // returned in microseconds. Working in ms drops sub-millisecond precision.
        long elapsed = SystemClock.elapsedRealtime() - updateRealtime;
        return Util.msToUs(Util.usToMs(positionUs) + (long) (elapsed * this.playbackParameters.speed));
    }

    public final boolean isPlayingNow() {
        // Playing requires state 3, playWhenReady set and suppression reason 0; any other
        // combination freezes the reported position.
        return this.playbackState == 3 && this.playWhenReady && this.suppressionReason == 0;
    }
}

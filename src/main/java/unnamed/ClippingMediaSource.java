/*
 * Wraps another media source and exposes a clipped view of its first window. Each period of the
 * wrapped source is wrapped in a ClippingMediaPeriod and tracked in mediaPeriods, so later
 * refreshes can push new bounds to every live period. refreshClippedTimeline derives the clip
 * bounds and publishes a ClippedTimeline; a ClippingException is instead stored, copied to the
 * tracked periods and rethrown until releaseSourceInternal clears it.
 */
package unnamed;

import java.util.ArrayList;

public final class ClippingMediaSource extends WrappingMediaSource {
    public final long startUs;
    public final boolean enableInitialDiscontinuity;
    public final ArrayList mediaPeriods;
    public final TimelineWindow window;
    public ClippingException clippingError;
    public long windowStartUs;
    public ClippedTimeline clippedTimeline;
    public long windowEndUs;

    public ClippingMediaSource(MediaSource mediaSource, long startUs, boolean enableInitialDiscontinuity) {
        super(mediaSource);
        this.startUs = startUs;
        this.enableInitialDiscontinuity = enableInitialDiscontinuity;
        this.mediaPeriods = new ArrayList();
        this.window = new TimelineWindow();
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        MediaPeriod mediaPeriod = mediaSource.createPeriod(mediaPeriodId, allocator, positionUs);
        long periodStartUs = this.windowStartUs;
        long periodEndUs = this.windowEndUs;
        boolean discontinuity = this.enableInitialDiscontinuity;
        // New periods take the bounds from the most recent refresh and are tracked so later
        // refreshes can update them.
        ClippingMediaPeriod clippingPeriod = new ClippingMediaPeriod(mediaPeriod, discontinuity, periodStartUs, periodEndUs);
        this.mediaPeriods.add(clippingPeriod);
        return clippingPeriod;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ArrayList periods = this.mediaPeriods;
        // Fails the state check if the period was not created by this source; the wrapped source
        // gets back the inner period, not the wrapper.
        Assertions.checkState(periods.remove(mediaPeriod));
        mediaSource.releasePeriod(((ClippingMediaPeriod) mediaPeriod).mediaPeriod);
        // Once no period is live, the timeline is rebuilt from the wrapped timeline so the bounds
        // are recomputed from the current window.
        if (periods.isEmpty()) {
            ForwardingTimeline timeline = this.clippedTimeline;
            refreshClippedTimeline(timeline.timeline);
        }
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            ClippingException error = this.clippingError;
            // A recorded clipping error takes precedence over any error from the wrapped source;
            // both leave unchecked through sneakyThrow.
            if (error == null) {
                super.maybeThrowSourceInfoRefreshError();
                return;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        this.clippingError = null;
        this.clippedTimeline = null;
    }

    @Override
    public final void onSourceInfoRefreshed(Timeline timeline) {
        // After a clipping error, refreshes are ignored until releaseSourceInternal clears it.
        if (this.clippingError == null) {
            refreshClippedTimeline(timeline);
        }
    }

    public final void refreshClippedTimeline(Timeline timeline) {
        long clipStartUs;
        timeline.getWindow(0, this.window);
        long windowPositionUs = this.window.startPositionUs;
        long clipEndUs = this.startUs;
        // Bounds are recomputed only for the first timeline or with no live periods; e.g. window
        // position 1,000,000 and startUs 5,000,000 give windowStartUs 1,000,000, windowEndUs
        // 6,000,000 and a clip from 0 to 5,000,000.
        if (this.clippedTimeline == null || this.mediaPeriods.isEmpty()) {
            this.windowStartUs = windowPositionUs;
            long endUs;
            // Long.MIN_VALUE is kept as the end as it is, not offset by the window position.
            if (clipEndUs != Long.MIN_VALUE) {
                endUs = windowPositionUs + clipEndUs;
            } else {
                endUs = Long.MIN_VALUE;
            }
            this.windowEndUs = endUs;
            int size = this.mediaPeriods.size();
            for (int i = 0; i < size; i++) {
                ClippingMediaPeriod period = (ClippingMediaPeriod) this.mediaPeriods.get(i);
                long periodStartUs = this.windowStartUs;
                long periodEndUs = this.windowEndUs;
                period.startUs = periodStartUs;
                period.endUs = periodEndUs;
            }
            clipStartUs = 0;
        } else {
            // Otherwise the stored absolute bounds are kept and made relative to the new window; a
            // stored start 1,000,000 and end 6,000,000 with position 400,000 give 600,000 to
            // 5,600,000.
            long relativeStartUs = this.windowStartUs - windowPositionUs;
            if (clipEndUs != Long.MIN_VALUE) {
                clipEndUs = this.windowEndUs - windowPositionUs;
            }
            clipStartUs = relativeStartUs;
        }
        ClippedTimeline newTimeline;
        try {
            newTimeline = new ClippedTimeline(timeline, clipStartUs, clipEndUs);
            this.clippedTimeline = newTimeline;
        } catch (ClippingException e) {
            this.clippingError = e;
            for (int i = 0; i < this.mediaPeriods.size(); i++) {
                ((ClippingMediaPeriod) this.mediaPeriods.get(i)).clippingError = this.clippingError;
            }
            return;
        }
        refreshSourceInfo(newTimeline);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

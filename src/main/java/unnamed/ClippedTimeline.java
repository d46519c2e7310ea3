/*
 * Wraps a single-window timeline so that only the span from startUs to endUs is visible. The
 * constructor clamps the requested bounds against the wrapped window and stores the clipped
 * duration. It throws ClippingException with reason 0 for more than one window, 1 for an
 * unseekable start, or 2 for a start past the end. getPeriod and getWindow read the wrapped data
 * and shift positions, durations and start times by startUs. The sentinel -9223372036854775807L is
 * never used in arithmetic.
 */
package unnamed;

public final class ClippedTimeline extends ForwardingTimeline {
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final boolean isFinal;

    public ClippedTimeline(Timeline timeline, long requestedStartUs, long requestedEndUs) throws ClippingException {
        super(timeline);
        if (timeline.getWindowCount() != 1) {
            throw new ClippingException(0);
        }
        TimelineWindow window = timeline.getWindow(0, new TimelineWindow(), 0L);
        long start = Math.max(0L, requestedStartUs);
        // A nonzero start needs a seekable window, unless the window is only a placeholder.
        if (!window.isPlaceholder && start != 0L && !window.isSeekable) {
            throw new ClippingException(1);
        }
        // Long.MIN_VALUE as the requested end means clipping to the window's own duration.
        long end = requestedEndUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, requestedEndUs);
        long windowDuration = window.durationUs;
        // Only when the window duration is not the sentinel is end capped to it and start checked
        // against end; for example, a duration of 10s with a request of 2s–15s gives end 10s and
        // durationUs 8s.
        if (windowDuration != -9223372036854775807L) {
            if (end > windowDuration) {
                end = windowDuration;
            }
            if (start > end) {
                throw new ClippingException(2);
            }
        }
        this.startUs = start;
        this.endUs = end;
        this.durationUs = end == -9223372036854775807L ? -9223372036854775807L : end - start;
        boolean isFinal = false;
        // Set only for a dynamic window whose clip ends at the sentinel or at the window's full
        // duration; getWindow reports it as isDynamic, so a clip that ends early shows a
        // non-dynamic window.
        if (window.isDynamic && (end == -9223372036854775807L || windowDuration != -9223372036854775807L && end == windowDuration)) {
            isFinal = true;
        }
        this.isFinal = isFinal;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        this.timeline.getPeriod(0, period, setIds);
        // The period is shifted back by startUs; for example, a period at 0 with start 2s gets
        // positionInWindow -2s, and with an 8s clip its duration becomes 8 - (-2) = 10s.
        long positionInWindow = period.positionInWindowUs - this.startUs;
        long duration = this.durationUs;
        long periodDuration = duration != -9223372036854775807L ? duration - positionInWindow : -9223372036854775807L;
        period.set(period.id, period.uid, 0, periodDuration, positionInWindow, AdState.NONE, false);
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        this.timeline.getWindow(0, window, 0L);
        long positionInFirstPeriod = window.positionInFirstPeriodUs;
        long start = this.startUs;
        window.positionInFirstPeriodUs = positionInFirstPeriod + start;
        window.durationUs = this.durationUs;
        window.isDynamic = this.isFinal;
        long defaultPosition = window.defaultPositionUs;
        if (defaultPosition != -9223372036854775807L) {
            // The default position is clamped into [start, end] and then made relative to start;
            // for example, default 1s, start 2s and end 10s give 0.
            long clamped = Math.max(defaultPosition, start);
            window.defaultPositionUs = clamped;
            long end = this.endUs;
            window.defaultPositionUs = (end != -9223372036854775807L ? Math.min(clamped, end) : clamped) - start;
        }
        // Wall-clock start times move forward by the clip start in milliseconds, unless they hold
        // the sentinel.
        long startMs = Util.usToMs(start);
        long presentationStart = window.presentationStartTimeMs;
        if (presentationStart != -9223372036854775807L) {
            window.presentationStartTimeMs = presentationStart + startMs;
        }
        long windowStart = window.windowStartTimeMs;
        if (windowStart != -9223372036854775807L) {
            window.windowStartTimeMs = windowStart + startMs;
        }
        return window;
    }
}

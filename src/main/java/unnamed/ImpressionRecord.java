package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * What one ad placement of one container did since the container was last resumed: requests made,
 * impressions (primary) and clicks (secondary) counted, and when the last impression happened
 * (-1 for none yet).
 */
public final class ImpressionRecord {
    public final long startTime;
    public final AtomicLong requestCount = new AtomicLong();
    public final AtomicLong primaryCount = new AtomicLong();
    public final AtomicLong secondaryCount = new AtomicLong();
    public final AtomicLong lastEventTime = new AtomicLong(-1L);

    public ImpressionRecord(long startTime) {
        this.startTime = startTime;
    }

    /** Counts an impression of the placement's ad at the given time. */
    public void impression(long time) {
        primaryCount.incrementAndGet();
        lastEventTime.set(time);
    }

    /** Counts a click on the placement's ad. */
    public void click() {
        secondaryCount.incrementAndGet();
    }
}

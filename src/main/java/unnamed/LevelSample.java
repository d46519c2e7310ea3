package unnamed;

/**
 * One battery level reading of the chart: the time in milliseconds and the level in percent.
 * Readings order by time.
 */
public final class LevelSample implements Comparable<LevelSample> {
    public final long timestamp;
    public final int level;

    public LevelSample(long timestamp, int level) {
        this.timestamp = timestamp;
        this.level = level;
    }

    @Override
    public int compareTo(LevelSample other) {
        return Long.compare(timestamp, other.timestamp);
    }
}

package unnamed;

/**
 * One stored battery reading: when it was taken, the level, and whether and on what the battery
 * was charging.
 */
public final class CacheEntry {
    public long time;
    public int level;
    public boolean charging;
    public ChargeType chargeType;
    /**
     * Marks the last entry of a run that the averages must not reach beyond.
     */
    public boolean boundary;

    @Override
    public String toString() {
        return time + "," + level + "," + (charging ? "1" : "0") + "," + chargeType;
    }
}

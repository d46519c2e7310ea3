package unnamed;

/**
 * The last readings of a battery as its CacheReader keeps them, and the time one level step takes
 * in the current mode (charging or discharging, on AC or USB), worked out from the reader's
 * averagers.
 */
public final class CacheState {
    public final CacheReader reader;
    /**
     * Charge level in percent of the last stored entry; -1 before the first one.
     */
    public int level = -1;
    public int scale;
    public int health;
    /**
     * Temperature in degrees Celsius.
     */
    public float temperature;
    /**
     * Voltage in volts.
     */
    public float voltage;
    public boolean present;
    public boolean charging;
    public ChargeType chargeType;
    /**
     * When the battery last started or stopped charging; -1 while unknown.
     */
    public long lastChangeTime = -1L;
    /**
     * 3 after a new entry was stored, 1 once refresh found a step time, 2 when it found none.
     */
    public int status;
    /**
     * Milliseconds one level step takes in the current mode; -1 while unknown.
     */
    public long lifetime = -1L;

    public CacheState(CacheReader reader) {
        this.reader = reader;
    }

    /**
     * The averager kept for the charge type; discharging runs use its first pair, charging runs
     * its second.
     */
    public DurationAverager averagerFor(boolean charging, ChargeType chargeType) {
        return reader.averagers.get(chargeType);
    }

    /**
     * Works the step time of the current mode out again from the averagers.
     */
    public synchronized void refresh() {
        DurationAverager averager = chargeType == null ? null : averagerFor(charging, chargeType);
        long average = averager == null ? -1L : (charging ? averager.secondAverage() : averager.firstAverage());
        if (average > 0) {
            lifetime = average;
            status = 1;
        } else {
            lifetime = -1L;
            status = 2;
        }
    }
}

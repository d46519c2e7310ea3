package unnamed;

/**
 * The battery's state as the monitoring keeps it: the last readings and the estimate of the
 * remaining time. (Minimal: the members that the texts of DashClockTopTextMode read.)
 */
public class BatteryConfigGroup {
    /**
     * The last readings of the battery.
     */
    public final CacheState cache = new CacheState();

    /**
     * Estimated time until the battery is empty (or full while charging), in milliseconds;
     * negative while unknown.
     */
    public long remainingTime = -1L;

    public long getRemainingTime() {
        return remainingTime;
    }
}

package unnamed;

/**
 * The last readings of the battery. (Minimal: the members that the battery texts read.)
 */
public final class CacheState {
    /**
     * Charge level in percent.
     */
    public int level;
    /**
     * Temperature in degrees Celsius.
     */
    public float temperature;
    /**
     * Voltage in volts.
     */
    public float voltage;
}

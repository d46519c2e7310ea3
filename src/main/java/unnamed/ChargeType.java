package unnamed;

/**
 * The power source a charging battery is plugged into.
 */
public enum ChargeType {
    AC,
    USB
}

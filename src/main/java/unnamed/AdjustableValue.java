package unnamed;

/**
 * Defines method for adjustable value.
 */

public interface AdjustableValue {
    /**
     * @return Current value for the thing.
     */
    float getCurrentValue();

    /**
     * @param originalValue value to check
     * @return Should the value be accepted?
     */
    boolean shouldAccept(float originalValue);

    /**
     * Resets the current value for the thing.
     */
    void reset();
}

/*
 * Holds one shared constant, DEFAULT_VALUE, a SharedValue constructed with 12.
 */
package unnamed;

public interface Constants {
    SharedValue DEFAULT_VALUE = new SharedValue(12);
}

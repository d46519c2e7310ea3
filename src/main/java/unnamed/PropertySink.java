/*
 * Contract for recording entries keyed by PropertyKey. put overloads carry nothing, a boolean, a
 * PropertyValue, or one to three int or long values; reset, remove and the done or failed markers
 * complete the set.
 */
package unnamed;

public interface PropertySink {
    void put(PropertyKey key);
    void put(PropertyKey key, boolean flag);
    void put(PropertyKey key, int value);
    void put(PropertyKey key, long value);
    void put(PropertyKey key, long first, long second);
    void put(PropertyKey key, PropertyValue value);
    void put(PropertyKey key, int first, int second);
    void put(PropertyKey key, int first, int second, int third);
    void reset(PropertyKey key);
    void remove(PropertyKey key);
    void remove(PropertyKey key, int value);
    void markDone(PropertyKey key);
    void markFailed(PropertyKey key);
}

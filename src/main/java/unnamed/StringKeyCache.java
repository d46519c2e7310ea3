package unnamed;

import java.util.HashMap;

/**
 * Values built once and kept for the life of the process under a string key.
 */
public final class StringKeyCache {
    private final HashMap<String, Object> values = new HashMap<>();

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }
}

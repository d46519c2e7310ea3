package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bitmaps CircleDrawableFactory draws (circle backgrounds and tinted icons), kept under a key
 * of their drawing inputs. The least recently used entry leaves once more than maxEntries are
 * held. Every access holds lock.
 */
public final class BitmapCache {
    public static final int DEFAULT_SIZE = 64;

    public final Object lock = new Object();
    private final LinkedHashMap<String, Object> entries;

    public BitmapCache(final int maxEntries) {
        this.entries = new LinkedHashMap<String, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(final Map.Entry<String, Object> eldest) {
                return size() > maxEntries;
            }
        };
    }

    public Object get(final String key) {
        synchronized (lock) {
            return entries.get(key);
        }
    }

    public void put(final String key, final Object value) {
        synchronized (lock) {
            entries.put(key, value);
        }
    }

    public void clear() {
        synchronized (lock) {
            entries.clear();
        }
    }
}

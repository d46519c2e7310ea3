/*
 * Hands out one ReentrantLock per name, shared process-wide: the static LOCKS map, accessed under
 * LOCK_MUTEX, returns the lock already stored for a known name or creates and stores a new one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final ProcessLockHelper LOCK_MUTEX = new ProcessLockHelper(2);
    public static final LinkedHashMap LOCKS = new LinkedHashMap();
    public final ReentrantLock lock;
    public final StoreCache logger;

    public NamedLock(String lockName, boolean enableLogging) {
        ReentrantLock lockInstance;
        synchronized (LOCK_MUTEX) {
            LinkedHashMap locks = LOCKS;
            lockInstance = (ReentrantLock) locks.get(lockName);
            if (lockInstance == null) {
                lockInstance = new ReentrantLock();
                locks.put(lockName, lockInstance);
            }
        }
        this.lock = lockInstance;
        // A StoreCache is built only when logging is enabled; otherwise logger stays null.
        this.logger = enableLogging ? new StoreCache(lockName) : null;
    }
}

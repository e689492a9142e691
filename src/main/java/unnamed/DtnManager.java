/*
 * Lazily creates one shared DtnManager with double-checked locking on DtnManagerLock; the volatile
 * field makes the fully built instance visible to threads that skip the lock.
 */
package unnamed;

/**
 * The DTN (dynamic routing) state: the failures reported per host.
 */
public class DtnManager {
    public static volatile DtnManager sharedInstance;
    public final java.util.concurrent.ConcurrentHashMap<String, Integer> failures = new java.util.concurrent.ConcurrentHashMap<>();

    public static DtnManager getDefault() {
        // Reading the volatile field once into a local spares a second read on the fast path.
        DtnManager manager = sharedInstance;
        if (manager == null) {
            synchronized (DtnManagerLock.class) {
                if (sharedInstance == null) {
                    sharedInstance = new DtnManager();
                }
                manager = sharedInstance;
            }
        }
        return manager;
    }
}

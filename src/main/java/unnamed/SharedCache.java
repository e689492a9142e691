/*
 * Keeps entries in a ConcurrentHashMap; the instance slot is volatile so other threads see it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A process-wide cache, made once.
 */
public final class SharedCache {
    public static volatile SharedCache instance;
    public final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<>();
}

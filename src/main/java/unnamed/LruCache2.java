/*
 * Keeps a LinkedHashMap in access order, so each get or put moves its key to the end and iteration
 * starts at the least recently used key. Every map access synchronizes on lock. put inserts in one
 * locked step and trims to maxSize in a second one. owner is only stored.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used map of at most maxSize entries; lock guards the map and maxSize.
 */
public class LruCache2 {
    /**
     * The third argument, true, selects access order instead of insertion order.
     */
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(16, 0.75f, true);
    public final Object lock = new Object();
    public int maxSize;
    public Object owner;

    public LruCache2(int maxSize) {
        this.maxSize = maxSize;
    }

    public LruCache2(Object owner, int maxSize) {
        this(maxSize);
        this.owner = owner;
    }

    public final Object get(Object key) {
        synchronized (lock) {
            return map.get(key);
        }
    }

    public final Object put(Object key, Object value) {
        Object previous;
        synchronized (lock) {
            previous = map.put(key, value);
        }
        // Runs after the lock is released; with maxSize 2 and keys a then b, putting c evicts a.
        trimTo(maxSize);
        return previous;
    }

    /**
     * Drops the least recently used entries until at most size remain.
     */
    public final void trimTo(int size) {
        synchronized (lock) {
            Iterator<Object> it = map.keySet().iterator();
            // Stops once size entries remain; a negative size empties the map.
            while (map.size() > size && it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }

    public final int currentSize() {
        synchronized (lock) {
            return map.size();
        }
    }

    public final void trimToSize(int size) {
        trimTo(size);
    }

    public final Object remove(Object key) {
        synchronized (lock) {
            return map.remove(key);
        }
    }

    public final Map snapshot() {
        synchronized (lock) {
            // The copy keeps the current access order.
            return new LinkedHashMap<>(map);
        }
    }
}

package unnamed;

import android.util.LruCache;

/**
 * An LruCache measured by sizeOf that reports each removed entry to onEntryEvicted.
 */
public abstract class SizedLruCache extends LruCache<Object, Object> {
    public SizedLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        onEntryEvicted(evicted, key, oldValue, newValue);
    }

    public abstract void onEntryEvicted(boolean evicted, Object key, Object oldValue, Object newValue);
}

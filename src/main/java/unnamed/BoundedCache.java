package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An LRU map of cache entries with a size limit; entries past it are dropped, oldest first.
 */
public class BoundedCache {
    public final long maxSize;
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
    public final ResourceCache owner;
    public long currentSize;

    public BoundedCache(long maxSize, ResourceCache owner) {
        this.maxSize = maxSize;
        this.owner = owner;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getEntrySize(CacheKey key, Object entry) {
        return entry instanceof CacheEntry ? ((CacheEntry) entry).timestamp : 1L;
    }

    /**
     * An entry that leaves the cache or is replaced goes to the owner's eviction handler.
     */
    public void onEntryRemoved(CacheKey key, Object oldEntry, Object newEntry) {
        if (oldEntry instanceof CacheEntry && owner instanceof TypedHolder && ((TypedHolder) owner).holder instanceof EvictionHandler) {
            CacheEntry entry = (CacheEntry) oldEntry;
            ((EvictionHandler) ((TypedHolder) owner).holder).onEvicted(key, entry.response, entry.headers, entry.timestamp);
        }
    }

    /**
     * Drops the oldest entries until the size is at most size; -1 drops them all.
     */
    public void trimToSize(long size) {
        Iterator it = entries.entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            it.remove();
            currentSize -= getEntrySize((CacheKey) entry.getKey(), entry.getValue());
            onEntryRemoved((CacheKey) entry.getKey(), entry.getValue(), null);
        }
        if (size < 0) {
            entries.clear();
            currentSize = 0;
        }
    }
}

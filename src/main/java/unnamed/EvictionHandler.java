package unnamed;

import java.util.Map;

/**
 * Told of an entry that was too large for the memory cache.
 */
public interface EvictionHandler {
    void onEvicted(CacheKey key, ImageDescriptor image, Map extras, long size);
}

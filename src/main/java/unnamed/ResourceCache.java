package unnamed;

import java.util.Map;

/**
 * A memory cache of images by key, with a size limit.
 */
public interface ResourceCache {
    void put2(CacheKey key, ImageDescriptor image, Map extras, long size);

    boolean removeEntry(CacheKey key);

    CachedResource getEntry(CacheKey key);

    void clear();

    void trimTo(long size);

    long getSize();
}

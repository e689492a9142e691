package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// The image loader's memory cache: a strong map of entries, backed by weak references.
public final class ImageMemoryCache {
    public final Object lock = new Object();
    public final Map<CacheKey, CachedValue> strongCache = new LinkedHashMap<>(16, 0.75f, true);
    public final WeakRefStore weakRefs = new WeakRefStore();
}

package unnamed;

import java.util.Map;

// A memory cache entry: the image and its extras ("coil#is_sampled" ...).
public final class CachedValue {
    public final CachedImage image;
    public final Map extras;

    public CachedValue(CachedImage image, Map extras) {
        this.image = image;
        this.extras = extras;
    }
}

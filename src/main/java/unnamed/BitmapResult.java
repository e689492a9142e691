package unnamed;

import coil3.Image;
import coil3.decode.DataSource;

/**
 * An image as decoded or transformed, whether it was sampled down, where it came from and its
 * disk cache key.
 */
public final class BitmapResult {
    public final Image image;
    public final boolean sampled;
    public final DataSource dataSource;
    public final String cacheKey;

    public BitmapResult(Image image, boolean sampled, DataSource dataSource, String cacheKey) {
        this.image = image;
        this.sampled = sampled;
        this.dataSource = dataSource;
        this.cacheKey = cacheKey;
    }
}

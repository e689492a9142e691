package unnamed;

import java.util.Map;

/**
 * What the memory cache hands back: the image and its extras.
 */
public final class CachedResource {
    public final ImageDescriptor image;
    public final Map extras;

    public CachedResource(ImageDescriptor image, Map extras) {
        this.image = image;
        this.extras = extras;
    }
}

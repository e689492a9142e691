/*
 * Holds an image loader's options and its keyer registry; both are set once.
 */
package unnamed;

public final class ImageLoaderCore {
    public final ImageLoaderOptions options;
    public final KeyerRegistry components;

    public ImageLoaderCore(ImageLoaderOptions options, KeyerRegistry components) {
        this.options = options;
        this.components = components;
    }
}

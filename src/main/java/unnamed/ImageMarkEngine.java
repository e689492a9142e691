package unnamed;

/**
 * Watermarks images. No mark service is reachable here, so every request ends with code 1.
 */
public final class ImageMarkEngine implements EngineBase {
    public final Object factories;
    public final ImageConfig config;

    public ImageMarkEngine() {
        this(null, null);
    }

    /**
     * factories is the MultiTypeHolder that built this engine.
     */
    public ImageMarkEngine(Object factories, ImageConfig config) {
        this.factories = factories;
        this.config = config;
    }

    public final ImageResult mark(ImageMarkParams params) {
        return new ImageResult(1, "no mark service for " + params.imageUrl);
    }
}

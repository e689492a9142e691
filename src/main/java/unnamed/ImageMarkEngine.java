package unnamed;

/**
 * Watermarks images. No mark service is reachable here, so every request ends with code 1.
 */
public final class ImageMarkEngine {
    public final ImageResult mark(ImageMarkParams params) {
        return new ImageResult(1, "no mark service for " + params.imageUrl);
    }
}

package unnamed;

/**
 * Resolves images to upload results. No upload service is reachable here, so nothing resolves and
 * each method gives null.
 */
public abstract class BaseResolver implements Resolver {
    public final MultiTypeHolder factories;
    public final ImageConfig config;

    public BaseResolver(MultiTypeHolder factories, ImageConfig config) {
        this.factories = factories;
        this.config = config;
    }

    public UploadResult resolveRequest(ImageUploadRequest request) {
        return null;
    }

    public UploadResult resolveResource(ImageUploadResource resource) {
        return null;
    }

    public UploadResult resolveSource(BinaryImageSource source) {
        return null;
    }
}

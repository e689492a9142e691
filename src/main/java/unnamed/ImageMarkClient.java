package unnamed;

/**
 * The image-mark client for one config: its engine and one shared instance.
 */
public final class ImageMarkClient {
    public final ImageConfig config;
    public final ImageMarkEngine engine = new ImageMarkEngine();
    public MarkInstance sharedInstance;

    public ImageMarkClient(ImageConfig config) {
        this.config = config;
    }

    public final Object getEngine() {
        return engine;
    }

    public final synchronized MarkInstance getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new MarkInstanceImpl(this);
        }
        return sharedInstance;
    }
}

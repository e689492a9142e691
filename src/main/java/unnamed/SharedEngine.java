package unnamed;

/**
 * The one engine all MultiTypeHolders share, built from its own config.
 */
public final class SharedEngine implements SharedEngineBase {
    public static final Object holder = new Object();
    public final MultiTypeHolder factories;
    public final ImageConfig config;

    public SharedEngine(MultiTypeHolder factories, ImageConfig config) {
        this.factories = factories;
        this.config = config;
    }
}

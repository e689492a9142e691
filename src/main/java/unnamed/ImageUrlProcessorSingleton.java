/*
 * Hands out one shared ImageUrlProcessor subclass instance, built on first request with
 * double-checked locking over a volatile field.
 */
package unnamed;

/**
 * Lazily created shared instance of ImageUrlProcessor.
 */
public final class ImageUrlProcessorSingleton extends ImageUrlProcessor {
    public static volatile ImageUrlProcessorSingleton instance;

    public static ImageUrlProcessorSingleton getInstance() {
        if (instance == null) {
            synchronized (ImageUrlProcessorSingleton.class) {
                // Checked again under the class lock so that two threads racing past the first
                // check build only one instance.
                if (instance == null) {
                    instance = new ImageUrlProcessorSingleton();
                }
            }
        }
        return instance;
    }
}

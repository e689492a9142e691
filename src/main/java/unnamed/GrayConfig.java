package unnamed;

/**
 * Makes sure the gray-release switches are read before one is looked at.
 */
public final class GrayConfig {
    private static volatile boolean loaded;

    private GrayConfig() {
    }

    public static void load() {
        if (!loaded) {
            LoggingSetting.ensureLoaded();
            loaded = true;
        }
    }
}

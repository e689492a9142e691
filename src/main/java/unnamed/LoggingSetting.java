package unnamed;

/**
 * Makes sure the transport's config is read before a switch is looked at.
 */
public final class LoggingSetting {
    private static volatile boolean loaded;

    private LoggingSetting() {
    }

    public static void ensureLoaded() {
        if (!loaded) {
            ConfigManager.getInstance();
            loaded = true;
        }
    }
}

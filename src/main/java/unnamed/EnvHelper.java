package unnamed;

/**
 * Makes sure the transport's environment (config) is read before a switch is looked at.
 */
public final class EnvHelper {
    private EnvHelper() {
    }

    public static void prepare() {
        LoggingSetting.ensureLoaded();
    }
}

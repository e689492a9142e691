package unnamed;

/**
 * Whether IP-rank feedback also runs outside the main process.
 */
public final class EnvFlags {
    public static volatile boolean enabled;

    private EnvFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}

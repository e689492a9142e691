package unnamed;

/**
 * Whether reading the cell location is switched off (privacy guard).
 */
public final class ProviderGuard {
    public static volatile boolean enabled;

    private ProviderGuard() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}

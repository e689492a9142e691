package unnamed;

/**
 * Feature flag that is always enabled.
 */
public final class FeatureGate {
    public final boolean enabled;

    public FeatureGate() {
        // This only dereferences the chain, so a null link throws NullPointerException.
        AppHolder.get().getConfig().preferences.getClass();
        // Always true once construction succeeds.
        enabled = true;
    }
}

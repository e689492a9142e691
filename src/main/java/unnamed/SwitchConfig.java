/*
 * A lazily created, process-wide holder for an in-memory enabled switch, plus null-safe equality
 * helpers.
 */
package unnamed;

public final class SwitchConfig {
    private SwitchConfig() {
    }

    public static boolean matches(Object first, Object second) {
        // Two nulls count as equal; a null compared with a non-null value is unequal.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    private static SwitchConfig instance;
    public boolean enabled;

    /**
     * The method is synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SwitchConfig getInstance() {
        if (instance == null) {
            instance = new SwitchConfig();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Writes out what is pending; the switches here are kept in memory only.
     */
    public void flush() {
    }
}

/*
 * A global on/off flag, off by default, read through isEnabled.
 */
package unnamed;

public final class DomainSwitch {
    public static boolean enabled = false;

    private DomainSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}

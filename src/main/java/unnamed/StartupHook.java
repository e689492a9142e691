/*
 * A singleton holder whose init method does nothing.
 */
package unnamed;

public final class StartupHook {
    public static final StartupHook instance = new StartupHook();

    public final void init() {
    }
}

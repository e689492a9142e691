/*
 * Loading this class sets DEFAULT_MODE to 0, then runs StartupHook.instance.init() once.
 */
package unnamed;

public abstract class Bootstrap {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        StartupHook.instance.init();
    }
}

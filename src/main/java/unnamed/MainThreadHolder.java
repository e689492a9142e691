/*
 * Holds one shared HandlerExecutor in a volatile static field, null until set.
 */
package unnamed;

public final class MainThreadHolder {
    public static volatile HandlerExecutor executor;

    private MainThreadHolder() {
    }
}

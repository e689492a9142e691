/*
 * Wraps a DispatcherCore built with the given fallback runnable.
 */
package unnamed;

public final class NavigationDispatcher {
    public final DispatcherCore core;

    public NavigationDispatcher(Runnable fallback) {
        this.core = new DispatcherCore(fallback);
    }
}

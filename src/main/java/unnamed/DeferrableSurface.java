/*
 * Use-counted surface. release lowers useCount under lock and never takes it below zero. When the
 * count reaches zero it hands out the pending termination completer once.
 */
package unnamed;

public class DeferrableSurface {
    public final Object lock = new Object();
    public int useCount;
    public CompleterHolder terminationCompleter;
    public CompleterHolder closeCompleter;

    public void release() {
        CompleterHolder terminated = null;
        synchronized (lock) {
            if (useCount > 0) {
                useCount--;
            }
            if (useCount == 0 && terminationCompleter != null) {
                terminated = terminationCompleter;
                terminationCompleter = null;
            }
        }
        // The completer is completed outside the lock so its listeners never run while lock is
        // held. Clearing the field first makes it fire only once.
        if (terminated != null) {
            terminated.set(null);
        }
    }
}

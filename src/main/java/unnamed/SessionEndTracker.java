/*
 * release clears completer before setting it, so a second call finds null and does nothing.
 */
package unnamed;

public final class SessionEndTracker {
    public CompleterHolder completer;

    public void release() {
        CompleterHolder ended = completer;
        completer = null;
        if (ended != null) {
            ended.set(null);
        }
    }
}

/*
 * finish sets state to 8 and drops the pending session only if it is the one finished. It takes
 * the release completer under the lock, then completes it with null outside the lock.
 */
package unnamed;

public class ReleaseSession {
    public final Object lock = new Object();
    public int state;
    public Object pendingSession;
    public CompleterHolder releaseCompleter;

    public void finish(Object session) {
        CompleterHolder completer;
        synchronized (lock) {
            state = 8;
            if (pendingSession == session) {
                pendingSession = null;
            }
            completer = releaseCompleter;
            releaseCompleter = null;
        }
        if (completer != null) {
            completer.set(null);
        }
    }
}

/*
 * Walks the session set in insertion order and tells each StatStorage that its own session
 * finished; other elements are skipped.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SessionCloser implements Runnable {
    public final LinkedHashSet sessions;
    public final int kind;

    public SessionCloser(LinkedHashSet sessions, int kind) {
        this.sessions = sessions;
        this.kind = kind;
    }

    @Override
    public final void run() {
        for (Object session : sessions) {
            if (session instanceof StatStorage) {
                ((StatStorage) session).onSessionFinished((StatStorage) session);
            }
        }
    }
}

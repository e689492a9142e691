package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tracks sessions being created, open and closing in three insertion-ordered sets guarded by lock.
 */
public final class SessionRegistry {
    public final Object lock = new Object();
    public final Set creatingSessions = new LinkedHashSet();
    public final Set openSessions = new LinkedHashSet();
    public final Set closingSessions = new LinkedHashSet();

    public void onSessionClosed(Object session) {
        synchronized (lock) {
            // A closed session leaves both the open and closing sets; creatingSessions is left
            // alone.
            openSessions.remove(session);
            closingSessions.remove(session);
        }
    }
}

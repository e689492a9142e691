package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class OpenIdHelper {
    public final Object lock = new Object();
    public final LinkedHashSet pendingSessions = new LinkedHashSet();
    public final LinkedHashSet activeSessions = new LinkedHashSet();
    public final LinkedHashSet closingSessions = new LinkedHashSet();
    public final Object executor;

    public OpenIdHelper(AvailabilityExecutor executor) {
        this.executor = executor;
    }

    public ArrayList snapshotSessions() {
        ArrayList sessions = new ArrayList();
        synchronized (lock) {
            sessions.addAll(pendingSessions);
            sessions.addAll(activeSessions);
            sessions.addAll(closingSessions);
        }
        return sessions;
    }
}

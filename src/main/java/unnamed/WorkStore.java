/*
 * In-memory tables keyed by work id: state, enqueue time, stop reason and schedule override. Every
 * accessor is synchronized on the store. A second put for an id replaces the first, and queryHost
 * returns null for an unknown id.
 */
package unnamed;

import java.util.HashMap;

public class WorkStore {
    public final HashMap states = new HashMap();
    public final HashMap enqueueTimes = new HashMap();
    public final HashMap stopReasons = new HashMap();
    public final HashMap scheduleOverrides = new HashMap();
    /**
     * Not guarded by the store's lock; writers synchronize on this map itself.
     */
    public final Object handler = new HashMap();

    public synchronized WorkState queryHost(String id) {
        return (WorkState) states.get(id);
    }

    public synchronized void updateEntry(WorkState state, String id) {
        states.put(id, state);
    }

    public synchronized void insertLong(long time, String id) {
        enqueueTimes.put(id, time);
    }

    public synchronized void insertInt(int reason, String id) {
        stopReasons.put(id, reason);
    }

    public synchronized void updateLong(long time, String id) {
        scheduleOverrides.put(id, time);
    }
}

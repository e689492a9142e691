/*
 * Acts on one work item's rows in a WorkStore, always keyed by this record's id. reschedule
 * returns the item to ENQUEUED with the current time as its enqueue time. setFailed marks it
 * FAILED and may store result bytes. setStopReason keeps the reason in this object only.
 */
package unnamed;

import java.util.Map;

public class WorkSpecRecord {
    public final String id;
    public final Pane config;
    public final WorkStore workSpecDao;
    public final DatabaseHolder databaseHolder;
    public final DependencyStore dependencyStore;
    public final Object clock = new Object();
    public int stopReason;

    public WorkSpecRecord(String id, Pane config, WorkStore workSpecDao, DatabaseHolder databaseHolder, DependencyStore dependencyStore) {
        this.id = id;
        this.config = config;
        this.workSpecDao = workSpecDao;
        this.databaseHolder = databaseHolder;
        this.dependencyStore = dependencyStore;
    }

    public void reschedule() {
        // Three separate synchronized calls: another thread can see the new state before the two
        // times are written.
        workSpecDao.updateEntry(WorkState.ENQUEUED, id);
        workSpecDao.insertLong(System.currentTimeMillis(), id);
        // Writes −1 as this id's schedule override, replacing any earlier value.
        workSpecDao.updateLong(-1L, id);
    }

    /**
     * Stored only in this field; the store's stopReasons map is not touched.
     */
    public void setStopReason(int reason) {
        stopReason = reason;
    }

    public void setFailed(ResultData result) {
        workSpecDao.updateEntry(WorkState.FAILED, id);
        if (result instanceof BlobResult) {
            // The store's methods lock the store itself, so this map is guarded by locking on the
            // map object instead.
            synchronized (workSpecDao.handler) {
                ((Map) workSpecDao.handler).put(id, ((BlobResult) result).data);
            }
        }
    }
}

/*
 * Hands out job scheduler ids from a counter kept in WorkDatabase preferences, advancing the
 * stored value on each call and resetting it when the current id leaves [0, maxId].
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;
import androidx.work.impl.model.Preference;

public final class NextJobSchedulerIdCallable implements Callable {
    public final WorkDatabase dbHolder;
    public final int maxId;

    public NextJobSchedulerIdCallable(final int maxId, final WorkDatabase dbHolder) {
        this.dbHolder = dbHolder;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        final WorkDatabase workDatabase = this.dbHolder;
        final Long storedId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        final int fallbackId = 0;
        int currentId;
        // With no stored preference, the first call returns 0 and stores 1.
        if (storedId != null) {
            currentId = (int)(long)storedId;
        }
        else {
            currentId = 0;
        }
        int nextId;
        // Wrapping at Integer.MAX_VALUE to 0 keeps the increment from overflowing into negatives.
        if (currentId == Integer.MAX_VALUE) {
            nextId = 0;
        }
        else {
            nextId = currentId + 1;
        }
        // The advanced value is written before the range check. With maxId 100 and a stored 101,
        // the call writes 102, overwrites it with 1, and returns 0.
        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long)nextId));
        // An id outside [0, maxId] is replaced by 0 and the counter restarts at 1
        if (currentId < 0 || currentId > this.maxId) {
            currentId = fallbackId;
            workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1L));
        }
        return currentId;
    }
}

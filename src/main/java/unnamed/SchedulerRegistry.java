/*
 * Static pass-through to WorkManager's Schedulers.schedule, handing on the configuration, database
 * and scheduler list unchanged.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class SchedulerRegistry {
    private SchedulerRegistry() {
    }

    public static void schedule(Configuration configuration, WorkDatabase database, List schedulers) {
        Schedulers.schedule(configuration, database, schedulers);
    }
}

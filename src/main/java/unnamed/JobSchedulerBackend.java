/*
 * Holds the context, WorkManager database and configuration a scheduler needs, and fetches the
 * JobScheduler system service once in the constructor. That service is the plain one, not the
 * namespaced scheduler that JobSchedulerCompat returns on API 34 and up.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

public final class JobSchedulerBackend implements WorkScheduler {
    public final Context context;
    public final WorkDatabase database;
    public final WorkConfiguration configuration;
    public final JobScheduler jobScheduler;

    public JobSchedulerBackend(Context context, WorkDatabase database, WorkConfiguration configuration) {
        this.context = context;
        this.database = database;
        this.configuration = configuration;
        this.jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}

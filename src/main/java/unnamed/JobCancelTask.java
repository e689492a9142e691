/*
 * Runs one of two work-scheduling maintenance steps chosen by kind and returns the shared unit
 * value: either a reschedule step inside a database transaction, or cancelling the jobs held by
 * the platform JobScheduler, clearing the stored scheduled state and scheduling work again.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class JobCancelTask implements NullaryFunction {
    public final int kind;
    public final WorkRuntime runtime;

    public JobCancelTask(WorkRuntime runtime, int kind) {
        this.kind = kind;
        this.runtime = runtime;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch(this.kind) {
            case 0: {
                WorkDatabase database = this.runtime.database;
                // Fails here with NullPointerException if the runtime has no database.
                database.getClass();
                database.runInTransaction(new RescheduleRunnable(this.runtime));
                return unitValue;
            }
            default: {
                WorkDatabase workDatabase = this.runtime.database;
                WorkRuntime runtime = this.runtime;
                Context context = runtime.context;
                String tag = JobSchedulerHelper.TAG;
                // On API 34 and newer, all jobs of the scheduler from JobSchedulerCompat are
                // cancelled first; pending jobs are still listed and cancelled one by one by ID
                // below.
                if(Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerCompat.getJobScheduler(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler)context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                // A null or empty pending list only skips the cancel loop; the state reset and
                // rescheduling still run.
                if(pendingJobs != null && !pendingJobs.isEmpty()) {
                    int size = pendingJobs.size();
                    int i = 0;
                    while(i < size) {
                        Object job = pendingJobs.get(i);
                        i++;
                        JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo)job).getId());
                    }
                }
                // Scheduled state is reset only after the cancellations, and schedule then gets
                // the configuration, database and scheduler list to place work again.
                workDatabase.workSpecDao().resetScheduledState();
                SchedulerRegistry.schedule(runtime.configuration, workDatabase, runtime.schedulers);
                return unitValue;
            }
        }
    }
}

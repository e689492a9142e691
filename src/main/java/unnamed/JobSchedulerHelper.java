/*
 * Wraps JobScheduler calls that can throw on some devices. One lists pending jobs filtered to
 * SystemJobService, and the other cancels a job by id. Both log failures under a prefixed
 * SystemJobScheduler tag instead of throwing.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

public final class JobSchedulerHelper {
    public static final String TAG = Logger.tagWithPrefix("SystemJobScheduler");

    private JobSchedulerHelper() {
    }

    /**
     * Returns null, not an empty list, when the pending jobs cannot be read or the platform
     * returns null.
     */
    public static ArrayList getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> jobs;
        try {
            jobs = jobScheduler.getAllPendingJobs();
        } catch (Throwable e) {
            Logger.get().error(TAG, "getAllPendingJobs() is not reliable on this device.", e);
            return null;
        }
        if (jobs == null) {
            return null;
        }
        ComponentName service = new ComponentName(context, SystemJobService.class);
        ArrayList result = new ArrayList(jobs.size());
        for (JobInfo job : jobs) {
            // Keeps only jobs whose service is SystemJobService in this context's package, and
            // leaves the rest out.
            if (service.equals(job.getService())) {
                result.add(job);
            }
        }
        return result;
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            // Any Throwable is logged and swallowed, so a failed cancel leaves the job in place
            // without telling the caller.
            jobScheduler.cancel(id);
        } catch (Throwable e) {
            Logger.get().error(TAG, "Exception while trying to cancel job (" + id + ")", e);
        }
    }
}

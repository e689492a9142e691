package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * Runs when an AsyncJob's future is done: hands the result, as the job's bytes, to the job's
 * callback, or the failure's message when the future failed or the bytes could not be made.
 */
public final class AsyncJobRunnable implements Runnable {
    public final AsyncJob job;

    public AsyncJobRunnable(AsyncJob job) {
        this.job = job;
    }

    @Override
    public final void run() {
        RecordingState callback = (RecordingState) job.resultHolder;
        try {
            byte[] response = job.computeBytes(((TaskExecutor2) job.dispatcher).get());
            try {
                callback.onSuccess(response);
            } catch (RemoteException e) {
                Log.e("AsyncJob", "Unable to notify successful operation", e);
            }
        } catch (Throwable t) {
            try {
                callback.onFailure(t.getMessage());
            } catch (RemoteException e) {
                Log.e("AsyncJob", "Unable to notify failures in operation", e);
            }
        }
    }
}

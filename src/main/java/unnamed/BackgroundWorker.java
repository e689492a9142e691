package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

// A worker that a worker factory makes by name; used is set once it has been started.
public abstract class BackgroundWorker extends ListenableWorker {
    public boolean used;

    public BackgroundWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}

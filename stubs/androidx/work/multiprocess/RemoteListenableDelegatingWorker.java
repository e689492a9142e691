// Stands in for work-multiprocess' androidx.work.multiprocess.RemoteListenableDelegatingWorker (the artifact is not served here).
package androidx.work.multiprocess;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

public class RemoteListenableDelegatingWorker extends ListenableWorker {
    public final WorkerParameters workerParameters;

    public RemoteListenableDelegatingWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.workerParameters = workerParameters;
    }

    /**
     * No remote worker process runs here: the work fails.
     */
    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(Result.failure()));
    }
}

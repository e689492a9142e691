/*
 * Bundles a main-thread Handler, an Executor that posts runnables to it, and a coroutine
 * dispatcher built over a SerialExecutor that wraps the supplied executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class MainExecutor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainRunnable = mainHandler::post;
    public final CoroutineDispatcher dispatcher;
    public final SerialExecutor executorHolder;

    public MainExecutor(Executor executor) {
        this.executorHolder = new SerialExecutor(executor, 0);
        this.dispatcher = ExecutorsKt.from(this.executorHolder);
    }
}

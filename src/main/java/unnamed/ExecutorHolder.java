/*
 * Wraps one Handler two ways: a plain executor whose execute posts to the handler's queue, and a
 * CameraX scheduled executor built on that same handler.
 */
package unnamed;

import android.os.Handler;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// Runs tasks on a handler's thread.
public class ExecutorHolder implements Executor {
    public final Handler handler;
    public final ScheduledExecutorService scheduler;

    public ExecutorHolder(Handler handler) {
        this.handler = handler;
        this.scheduler = CameraXExecutors.newHandlerExecutor(handler);
    }

    @Override
    public void execute(Runnable command) {
        // Commands run in post order on the handler's looper thread, never on the caller's thread.
        handler.post(command);
    }
}

package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

// Runs tasks on a handler's thread.
public class ExecutorHolder implements Executor {
    public final Handler handler;

    public ExecutorHolder(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

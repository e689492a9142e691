package unnamed;

import java.util.concurrent.Executor;

// Runs each task on a thread of its own.
public final class TaskQueue implements Executor {
    @Override
    public void execute(Runnable command) {
        new Thread(command, "msp-task").start();
    }
}

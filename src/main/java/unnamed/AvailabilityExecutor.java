/*
 * Runs submitted commands one at a time, in submission order, on a delegate executor. At most one
 * drain task is scheduled at once. Under the queue lock, workerRunningState is 1 while a drain is
 * scheduled or running and 0 otherwise.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class AvailabilityExecutor implements Executor {
    public final ArrayDeque queue = new ArrayDeque();
    public final Executor delegate;
    public int workerRunningState;

    public AvailabilityExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (queue) {
            queue.add(command);
            // A drain is already scheduled or running and will reach this command, so no second
            // drain is started.
            if (workerRunningState != 0) {
                return;
            }
            workerRunningState = 1;
        }
        // Scheduled after the lock is released, so the queue lock is not held during the
        // delegate's execute.
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (queue) {
                task = (Runnable) queue.poll();
                // The state is reset under the same lock that execute checks, so a command added
                // after this point starts a new drain.
                if (task == null) {
                    workerRunningState = 0;
                    return;
                }
            }
            boolean ran = false;
            try {
                task.run();
                ran = true;
            } finally {
                // When a task throws, a new drain is scheduled if work remains, and then the
                // exception propagates out of this drain.
                if (!ran) {
                    boolean resume;
                    synchronized (queue) {
                        resume = !queue.isEmpty();
                        workerRunningState = resume ? 1 : 0;
                    }
                    if (resume) {
                        delegate.execute(this::drain);
                    }
                }
            }
        }
    }
}

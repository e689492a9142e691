/*
 * Runs the task, then always calls executor.scheduleNext in finally, so a throwing task still lets
 * the queue advance.
 */
package unnamed;

public final class SerialTask implements Runnable {
    public final SerialExecutor executor;
    public final Runnable task;

    public SerialTask(SerialExecutor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } finally {
            executor.scheduleNext();
        }
    }
}

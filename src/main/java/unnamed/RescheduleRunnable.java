/*
 * On run, builds a JobCancelTask for the runtime with kind 1 and invokes it at once.
 */
package unnamed;

public final class RescheduleRunnable implements Runnable {
    public final WorkRuntime runtime;

    public RescheduleRunnable(WorkRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public final void run() {
        new JobCancelTask(runtime, 1).invoke();
    }
}

/*
 * A single instance, created eagerly when the class first loads.
 */
package unnamed;

public final class WorkerLogger {
    private static final WorkerLogger INSTANCE = new WorkerLogger();

    private WorkerLogger() {
    }

    public static WorkerLogger get() {
        return INSTANCE;
    }
}

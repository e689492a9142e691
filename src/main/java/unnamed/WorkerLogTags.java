/*
 * One static int, zero until something assigns it.
 */
package unnamed;

public final class WorkerLogTags {
    public static int TAG;

    private WorkerLogTags() {
    }
}

/*
 * The states a work item passes through. Only SUCCEEDED, FAILED and CANCELLED count as finished.
 */
package unnamed;

public enum WorkState implements ConfigEntry {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}

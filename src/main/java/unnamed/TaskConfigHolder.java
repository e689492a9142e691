/*
 * Holds a WorkExecutors that is created on construction and can be replaced.
 */
package unnamed;

public final class TaskConfigHolder {
    public WorkExecutors options = new WorkExecutors();
}

/*
 * A task that reports an integer priority.
 */
package unnamed;

public interface PriorityTask {
    int priority();
}

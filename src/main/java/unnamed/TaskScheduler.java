package unnamed;

/**
 * What runs a scheduled task.
 */
public interface TaskScheduler {
}

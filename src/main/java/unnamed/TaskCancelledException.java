package unnamed;

/**
 * A request that was cancelled before it completed.
 */
public final class TaskCancelledException extends RuntimeException {
    public TaskCancelledException(String message, Throwable cause) {
        super(message, cause);
    }
}

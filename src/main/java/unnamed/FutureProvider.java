package unnamed;

/**
 * Gives the pending result that a listener is added to.
 */
public interface FutureProvider {
    TaskExecutor2 getExecutor();
}

package unnamed;

/**
 * A future whose listeners and waiters are swapped in atomically.
 */
public abstract class AbstractFuture extends BaseFuture {
}

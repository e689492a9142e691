package unnamed;

/**
 * A node of a path that gives a transformed copy of itself.
 */
public interface PathNode {
    PathNode transform(RetryCache retryCache);
}

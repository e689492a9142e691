package unnamed;

/**
 * Something that holds a resource until closed.
 */
public interface ResourceHandle extends AutoCloseable {
}

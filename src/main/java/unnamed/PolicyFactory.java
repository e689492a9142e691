package unnamed;

/**
 * Makes the image to show for a request (placeholder, error or fallback), or null.
 */
public interface PolicyFactory {
    Object create(Dispatcher request);
}

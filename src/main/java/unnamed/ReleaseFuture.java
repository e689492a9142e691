package unnamed;

/**
 * The future of a camera release that the camera waits for before it closes.
 */
public class ReleaseFuture extends ValueFuture {
}

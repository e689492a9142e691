package unnamed;

/**
 * The current time (or, for IP ranking, the current location id) as a long.
 */
public interface TimeProvider {
    long now();
}

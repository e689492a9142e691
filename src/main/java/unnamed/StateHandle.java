package unnamed;

/**
 * Handle under which a process hands its items to the target.
 */
public interface StateHandle {
}

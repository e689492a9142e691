package unnamed;

/**
 * Entry that a process hands to the target with each item.
 */
public interface StateEntry {
}

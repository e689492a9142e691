package unnamed;

/**
 * Rebuilds a list's rows from its data.
 */
public interface ListRefresher {
    void refresh(boolean notify);
}

package unnamed;

/**
 * Two values: the data's url and its SHA-256.
 */
public final class DataPair {
    public final Object first;
    public final Object second;

    public DataPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

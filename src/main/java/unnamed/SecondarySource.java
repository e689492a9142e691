package unnamed;

/**
 * A connection held outside the pool, for the statements of one transaction.
 */
public abstract class SecondarySource implements Lookup {
    public final Priority priority;

    public SecondarySource(Priority priority) {
        this.priority = priority;
    }
}

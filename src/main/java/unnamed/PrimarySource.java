package unnamed;

/**
 * A connection of the pool that the statements are run on.
 */
public abstract class PrimarySource implements Lookup {
    public final Priority priority;

    public PrimarySource(Priority priority) {
        this.priority = priority;
    }
}

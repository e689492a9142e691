package unnamed;

/**
 * A process-wide state object, made once.
 */
public final class SharedState {
    public static volatile SharedState instance;
}

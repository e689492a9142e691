package unnamed;

/**
 * A thread waiting on a future, linked to the next one.
 */
public final class Node {
    public volatile Thread thread;
    public volatile Node next;
}

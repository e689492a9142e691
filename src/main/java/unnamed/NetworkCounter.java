/*
 * Holds one process-wide mutable int counter in a static field, and the class cannot be
 * instantiated.
 */
package unnamed;

public final class NetworkCounter {
    public static int count;

    private NetworkCounter() {
    }
}

/*
 * A precondition helper that throws IllegalStateException carrying the message when the condition
 * is false.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}

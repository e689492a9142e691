/*
 * Static precondition helpers that throw IllegalArgumentException or IllegalStateException, plus a
 * null-safe equality test.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            // Thrown with no message, unlike the other checks.
            throw new IllegalStateException();
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; a null against a non-null value is unequal without calling equals.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The same check with the arguments reversed, for callers that pass the message first.
     */
    public static void checkArgument(String message, boolean condition) {
        checkArgument(condition, message);
    }
}

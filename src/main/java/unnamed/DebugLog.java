package unnamed;

/**
 * Error reporting outlined from generated code: each call throws, as the inlined form did.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new RuntimeException(message);
    }

    /**
     * A failed requirement ("Failed requirement.", "alpha must be between 0 and 255.").
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * next() past the end of an iterator.
     */
    public static void failNoElement() {
        throw new java.util.NoSuchElementException();
    }
}

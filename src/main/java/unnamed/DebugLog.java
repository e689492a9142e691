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
}

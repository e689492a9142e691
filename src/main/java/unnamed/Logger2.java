package unnamed;

/**
 * Error reporting outlined from generated code: each call throws, as the inlined form did.
 */
public final class Logger2 {
    private Logger2() {
    }

    /**
     * An index outside a list, e.g. "index: 5, size: 3".
     */
    public static void reportIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

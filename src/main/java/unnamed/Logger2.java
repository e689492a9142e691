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

    public static void log(String message) {
        android.util.Log.w("Logger2", message);
    }

    public static void error(String message) {
        android.util.Log.e("Logger2", message);
    }

    public static void write(String message) {
        android.util.Log.w("Logger2", message);
    }
}

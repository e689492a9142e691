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

    /**
     * Logs the parts joined, e.g. "unknown sourceType! id: " + id + ", request: " + request.
     */
    public static void log(Object... parts) {
        android.util.Log.d("DebugLog", join(parts));
    }

    public static void warn(Object... parts) {
        android.util.Log.w("DebugLog", join(parts));
    }

    public static void error(String message) {
        android.util.Log.e("DebugLog", message);
    }

    public static void logError(Object... parts) {
        android.util.Log.e("DebugLog", join(parts));
    }

    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * next() of a read-only list's iterator past its end.
     */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void logValue(java.lang.reflect.Type type, String message) {
        android.util.Log.w("DebugLog", message + type);
    }

    public static void logFailure(String message, java.lang.reflect.Type type, Exception e) {
        android.util.Log.w("DebugLog", message + type, e);
    }

    public static void e(String message) {
        android.util.Log.e("DebugLog", message);
    }

    public static void logThrowable(Throwable t) {
        android.util.Log.w("DebugLog", t);
    }

    public static void print(String message) {
        android.util.Log.i("DebugLog", message);
    }
}

package unnamed;

import android.graphics.Bitmap;

/**
 * Failures outlined from generated code.
 */
public final class DebugLog2 {
    private DebugLog2() {
    }

    /**
     * A when over an enum reached a value it does not handle.
     */
    public static void reportUnknown(String name) {
        throw new AssertionError(name);
    }

    public static Bitmap.Config getHardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    // A failed state check.
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // A call the shrinker found no target for; it cannot be reached.
    public static void report() {
        throw new AssertionError();
    }

    public static void reportUnexpected() {
        android.util.Log.w("DebugLog2", "unexpected value");
    }

    public static void warn(String message) {
        android.util.Log.w("DebugLog2", message);
    }

    public static void logError(String message) {
        android.util.Log.e("DebugLog2", message);
    }

    public static void logException(String message) {
        android.util.Log.e("DebugLog2", message, new IllegalStateException(message));
    }

    public static void log(String message) {
        android.util.Log.w("DebugLog2", message);
    }

    public static void i(String message) {
        android.util.Log.i("DebugLog", message);
    }

    public static void error(String message) {
        android.util.Log.e("DebugLog2", message);
    }

    public static void throwError(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A transformation that cannot run here; the caller gives no result.
     */
    public static void failTransformation() {
        android.util.Log.w("DebugLog2", "transformation not applied");
    }

    public static void handle(Throwable throwable) {
        throw new AssertionError(throwable);
    }
}

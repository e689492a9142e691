package unnamed;

public class LogUtils {
    public static Neighbors neighborsAt(QrMatrix matrix, int x, int y) {
        return NeighborUtils.neighborsOf(matrix, x, y);
    }

    public static void debug(String tag, Object... parts) {
        android.util.Log.d(tag, join(parts));
    }

    public static void info(String tag, Object... parts) {
        android.util.Log.i(tag, join(parts));
    }

    public static void warn(String tag, Object... parts) {
        android.util.Log.w(tag, join(parts));
    }

    public static void error(String tag, Object... parts) {
        android.util.Log.e(tag, join(parts));
    }

    /**
     * Opens a trace section named tag; end() closes it.
     */
    public static void begin(String tag) {
        android.os.Trace.beginSection(tag);
    }

    public static void end() {
        android.os.Trace.endSection();
    }

    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part).append(' ');
        }
        return sb.toString().trim();
    }

    public static void log(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void logWarning(String tag) {
        android.util.Log.w(tag, "warning");
    }

    public static void logThrowable(String tag, Throwable t) {
        android.util.Log.w(tag, t);
    }

    public static void e(String tag) {
        android.util.Log.e(tag, "");
    }

    public static void i(String tag) {
        android.util.Log.i(tag, "");
    }

    public static void v(String tag) {
        android.util.Log.v(tag, "");
    }

    public static void verbose(String tag) {
        android.util.Log.v(tag, "");
    }

    public static void trace(String tag) {
        android.util.Log.v(tag, "");
    }

    public static void notice(String tag) {
        android.util.Log.i(tag, "");
    }

    public static void logDebug(String tag) {
        android.util.Log.d(tag, "");
    }

    public static void logError(String tag) {
        android.util.Log.e(tag, "");
    }

    public static void fail(String tag) {
        android.util.Log.e(tag, "failed");
    }

    public static void logFailure(String tag) {
        android.util.Log.w(tag, "failed");
    }

    public static void logThrowable(String tag, String message, Throwable t) {
        android.util.Log.w(tag, message, t);
    }

    public static void printException(String tag, Exception e) {
        android.util.Log.w(tag, e);
    }

    public static void log(String tag) {
        android.util.Log.i(tag, "log");
    }

    public static void exception(String tag) {
        android.util.Log.e(tag, "exception");
    }

    public static void logEvent(String tag) {
        android.util.Log.i(tag, "event");
    }

    public static void logMessage(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}

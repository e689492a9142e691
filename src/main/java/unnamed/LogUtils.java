/*
 * Gathers Android logging shortcuts, trace sections, network request accessors, a neighbor lookup
 * and reading of the app's manifest meta-data as a configuration map. The logging methods write
 * directly to the Android log at fixed levels, many with a fixed message and only the tag varying.
 * isCryptoEnabled builds on getNetConfig, which rereads the package manager on each call.
 */
package unnamed;

public class LogUtils {
    public static volatile String publicKey;

    public static Neighbors neighborsAt(QrMatrix matrix, int x, int y) {
        // Delegates straight to NeighborUtils with the same matrix and coordinates.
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
        // Android trace sections nest and must be ended on the thread that began them, innermost
        // first.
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
        // Parts are separated by one space, nulls shown as "null", and outer whitespace trimmed.
        return sb.toString().trim();
    }

    public static void log(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void logWarning(String tag) {
        android.util.Log.w(tag, "warning");
    }

    public static void logThrowable(String tag, Throwable t) {
        // Logs the throwable's stack trace at warn level with no message text.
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

    /**
     * Error level, while logFailure writes the same text at warn level.
     */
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

    public static int[] getCapabilities(android.net.NetworkRequest request) {
        return request.getCapabilities();
    }

    public static int[] getTransportTypes(android.net.NetworkRequest request) {
        return request.getTransportTypes();
    }

    public static void logInfo(String tag) {
        android.util.Log.i(tag, "info");
    }

    public static void logVerbose(String tag) {
        android.util.Log.v(tag, "verbose");
    }

    public static void logWarn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    // Whether RPC bodies are encrypted: the "Crypto" key of the app's mPaaS net config, off when absent.
    public static boolean isCryptoEnabled(android.content.Context context) {
        // Only the exact value "T" enables it: a boolean true in meta-data arrives as "true" and
        // an absent key yields null, both giving false.
        return "T".equals(getNetConfig(context).get("Crypto"));
    }

    // The app's mPaaS net config: the manifest meta-data entries of the application.
    public static java.util.Map getNetConfig(android.content.Context context) {
        // A fresh map on each call, so callers may change it without affecting later reads.
        java.util.HashMap config = new java.util.HashMap();
        try {
            android.os.Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // String.valueOf turns every value into text, e.g. an integer 5 becomes "5".
                    config.put(key, String.valueOf(metaData.get(key)));
                }
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // If the package is not found the failure is logged and an empty map is returned.
            logFailure("MpaasNetConfigUtil");
        }
        return config;
    }

    public static void closeFailed(String tag) {
        // Warn level with a fixed text; the tag alone identifies what failed to close.
        android.util.Log.w(tag, "close failed");
    }
}

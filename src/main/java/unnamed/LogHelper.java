/*
 * Android logging helpers that join varargs into one space-separated message or attach a
 * throwable.
 */
package unnamed;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void debug(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public static void info(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void error(Throwable t) {
        Log.e("LogHelper", "", t);
    }

    /**
     * Logs the message with the throwable appended.
     */
    public static void logException(Throwable t, StringBuilder message, String tag) {
        // Appends to the caller's builder, so it keeps the throwable text afterwards; the stack
        // trace is not logged.
        message.append(t);
        Log.w(tag, message.toString());
    }

    public static void warnWithCause(Throwable t, StringBuilder message, String tag) {
        // Unlike logException, passes the throwable so Android logs its stack trace.
        Log.w(tag, message.toString(), t);
    }

    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // Nulls print as "null"; trim drops the trailing space, e.g. ("a", 1) gives "a 1".
            sb.append(part).append(' ');
        }
        return sb.toString().trim();
    }
}

package unnamed;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable t) {
        Log.w("ErrorLogger", t);
    }

    /**
     * The throwable's stack trace as text ("" for null), logged as well.
     */
    public static String formatStackTrace(Throwable t) {
        if (t == null) {
            return "";
        }
        String text = Log.getStackTraceString(t);
        Log.w("ErrorLogger", text);
        return text;
    }

    public static void flush(String tag, String message) {
        Log.i(tag, message);
    }
}

/*
 * Thin Android Log wrappers; apart from debug, each logs only its tag with an empty message at its
 * level.
 */
package unnamed;

import android.util.Log;

public final class LogCatUtil {
    private LogCatUtil() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag) {
        Log.i(tag, "");
    }

    public static void warn(String tag) {
        Log.w(tag, "");
    }

    public static void error(String tag) {
        Log.e(tag, "");
    }
}

/*
 * Log helpers under the tag "FocusLogger": log writes at error level and warn at warning level,
 * while report throws instead of logging.
 */
package unnamed;

import android.util.Log;

public final class FocusLogger {
    public static void log(String message) {
        Log.e("FocusLogger", message);
    }

    public static void warn(String message) {
        Log.w("FocusLogger", message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}

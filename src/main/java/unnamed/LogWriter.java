/*
 * Logs the fixed message "error" at error level under the given tag.
 */
package unnamed;

import android.util.Log;

public final class LogWriter {
    private LogWriter() {
    }

    public static void logError(String tag) {
        Log.e(tag, "error");
    }
}

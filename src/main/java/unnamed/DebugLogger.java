/*
 * Static-only helper that writes a message to the Android debug log under the tag DebugLogger.
 */
package unnamed;

import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void logDebugMissing(String message) {
        Log.d("DebugLogger", message);
    }
}

/*
 * Logs the given error as a warning under a fixed tag and returns.
 */
package unnamed;

import android.util.Log;

public final class SupportUtils {
    private SupportUtils() {
    }

    public static void reportError(Throwable error) {
        Log.w("SupportUtils", "reportError", error);
    }
}

/*
 * Logs an empty message at error level under the given tag.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag) {
        Log.e(tag, "");
    }
}

/*
 * Writes the message at warning level under the fixed ArgumentLog tag.
 */
package unnamed;

import android.util.Log;

// Logs a bad argument.
public final class ArgumentLog {
    private ArgumentLog() {
    }

    public static void log(String message) {
        Log.w("ArgumentLog", message);
    }
}

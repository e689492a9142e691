/*
 * Writes a message to Android's log at error level under tag ErrorLog.
 */
package unnamed;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(String message) {
        Log.e("ErrorLog", message);
    }
}

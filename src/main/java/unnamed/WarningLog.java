/*
 * Writes the message as a warning to the Android log, tag CameraSelector.
 */
package unnamed;

import android.util.Log;

public final class WarningLog {
    private WarningLog() {
    }

    public static void warn(String message) {
        Log.w("CameraSelector", message);
    }
}

package unnamed;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    /**
     * Logs the message at warning level under the given tag.
     */
    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}

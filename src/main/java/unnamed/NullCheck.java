/*
 * Logs the given message at error level under the tag NullCheck and returns without throwing.
 */
package unnamed;

import android.util.Log;

public final class NullCheck {
    private NullCheck() {
    }

    public static void reportNull(String message) {
        Log.e("NullCheck", message);
    }
}

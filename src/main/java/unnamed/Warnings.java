/*
 * Logs prefix, subject and suffix joined as one warning, under tag NavigationEvent.
 */
package unnamed;

import android.util.Log;

public final class Warnings {
    private Warnings() {
    }

    public static void raise(Object subject, String prefix, String suffix) {
        Log.w("NavigationEvent", prefix + subject + suffix);
    }
}

/*
 * Enforces main-thread use by comparing the current looper with the main looper.
 */
package unnamed;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void ensureMainThread() {
        // A thread with no looper has a null myLooper, so it fails this check too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}

/*
 * A static lock and a static SimpleArrayMap shared across the process; the class cannot be
 * instantiated.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class PendingCallbacks {
    public static final Object lock = new Object();
    public static final SimpleArrayMap callbacksByKey = new SimpleArrayMap();

    private PendingCallbacks() {
    }
}

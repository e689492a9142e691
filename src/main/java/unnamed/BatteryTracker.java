/*
 * Defines a zero initial status and builds a prefixed logger tag when the class loads.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryTracker {
    public static final int INITIAL_STATUS;

    static {
        INITIAL_STATUS = 0;
        Logger.tagWithPrefix("BatteryChrgTracker");
    }
}

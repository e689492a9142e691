/*
 * Loading this class builds a prefixed log tag for the battery tracker and then discards it.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryNotLowTrackerConfig {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.tagWithPrefix("BatteryNotLowTracker");
    }
}

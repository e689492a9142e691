/*
 * Static access that returns WorkManager's shared Logger from Logger.get() unchanged.
 */
package unnamed;

import androidx.work.Logger;

public final class WorkLogger {
    private WorkLogger() {
    }

    public static Logger get() {
        return Logger.get();
    }
}

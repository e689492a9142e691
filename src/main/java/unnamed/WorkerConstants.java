package unnamed;

import android.util.Log;

// The log level that WorkManager's logger was configured with.
public final class WorkerConstants {
    public static int logLevel = Log.INFO;

    private WorkerConstants() {
    }
}

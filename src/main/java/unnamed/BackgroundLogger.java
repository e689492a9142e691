package unnamed;

import android.os.Handler;

/**
 * Passes the app's leave-hint events on to the cache cleaner's handler; logger is the cleaner's
 * log.
 */
public final class BackgroundLogger {
    public static final TaggedLogger logger = TaggedLogger.getLogger("BackgroundLogger");
    public Handler handler;
}

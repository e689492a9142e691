/*
 * Logs through one java.util.logging logger named "unnamed"; the public logger field exposes that
 * same instance for direct use.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Log2 {
    private static final Logger LOGGER = Logger.getLogger("unnamed");

    private Log2() {
    }

    public static void log(Level level, String message) {
        LOGGER.log(level, message);
    }

    public static final Logger logger = LOGGER;

    public static void log(Level level, String message, Throwable thrown) {
        LOGGER.log(level, message, thrown);
    }
}

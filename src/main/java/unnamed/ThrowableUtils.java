/*
 * Adds a suppressed exception unless it is the cause itself.
 */
package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException on self-suppression, so that
        // case is skipped.
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}

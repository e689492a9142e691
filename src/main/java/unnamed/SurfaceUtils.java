/*
 * Guard checks that throw IllegalStateException when a GL session is in the wrong state or used
 * from the wrong thread.
 */
package unnamed;

public final class SurfaceUtils {
    private SurfaceUtils() {
    }

    public static void checkInitialized(boolean initialized, boolean expected) {
        // For example, expected true with initialized false throws "Not initialized", while
        // expected false with initialized true throws "Already initialized".
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "Not initialized" : "Already initialized");
        }
    }

    public static void checkThread(Thread thread) {
        // The comparison is by identity, so a null thread always fails.
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be made on the GL thread");
        }
    }
}

package unnamed;

import android.os.Trace;

/**
 * The trace calls of API 29 and later.
 */
public final class ModernTrace {
    private ModernTrace() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(int value, String name) {
        Trace.setCounter(name, value);
    }
}

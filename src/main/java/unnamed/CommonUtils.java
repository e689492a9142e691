package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void logWarning(String tag) {
        android.util.Log.w(tag, "warning");
    }

    /**
     * Closes the stream after a failure, adding a failure to close to the first one.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}

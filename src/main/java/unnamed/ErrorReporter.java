/*
 * Logs throwables at error level under tag ErrorReporter; the context overload prefixes the
 * message as "type|name" and ignores the context.
 */
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable t) {
        Log.e("ErrorReporter", "", t);
    }

    public static void report(android.content.Context context, String type, String name, Throwable t) {
        Log.e("ErrorReporter", type + "|" + name, t);
    }
}

/*
 * Wraps android.util.Log with a fixed tag. getLogger and create are the same factory.
 */
package unnamed;

import android.util.Log;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public static TaggedLogger getLogger(String tag) {
        return new TaggedLogger(tag);
    }

    public static TaggedLogger create(String tag) {
        return new TaggedLogger(tag);
    }

    public final void debug(String msg, Object... args) {
        // String.format runs only when arguments are given, so a message containing "%" but passed
        // with no arguments is logged as it is.
        Log.d(tag, (args == null || args.length == 0) ? msg : String.format(msg, args));
    }

    public final void error(Throwable t, String msg) {
        Log.e(tag, msg, t);
    }

    public final void info(String msg) {
        Log.i(tag, msg);
    }

    public final void warn(String msg) {
        Log.w(tag, msg);
    }
}

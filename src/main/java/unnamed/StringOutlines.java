package unnamed;

import android.util.Log;

public final class StringOutlines {
    private StringOutlines() {
    }

    /**
     * Logs the message in sb followed by the exception, under tag.
     */
    public static void logException(Throwable e, StringBuilder sb, String tag) {
        Log.w(tag, sb.append(e).toString());
    }
}

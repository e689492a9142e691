/*
 * A thin wrapper around android.util.Log that logs debug messages under one fixed tag.
 */
package unnamed;

import android.util.Log;

public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public static TagLogger forTag(String tag) {
        return new TagLogger(tag);
    }

    public final void debug(String msg) {
        Log.d(tag, msg);
    }
}

package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextSplitter {
    private TextSplitter() {
    }

    /**
     * Kotlin's split with its defaults (case-sensitive, no limit); mask is the default-argument mask.
     */
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}

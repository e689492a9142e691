/*
 * Each method passes its arguments straight to the matching StringsKt function; removePrefix, for
 * example, returns the text unchanged when it does not start with prefix.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string extensions, called from Java.
 */
public final class StringUtils4 {
    private StringUtils4() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}

/*
 * Delegates to Kotlin's nullable String equals, which can ignore case; two nulls compare equal.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringCompat {
    private StringCompat() {
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}

/*
 * Null-safe equality helpers; stringEquals defers to Kotlin's String equals with optional case
 * folding, where two nulls count as equal.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class KtChecks {
    private KtChecks() {
    }

    public static boolean stringEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

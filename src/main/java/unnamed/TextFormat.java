/*
 * Forwards to Kotlin's trimIndent, which removes the common leading indent.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextFormat {
    private TextFormat() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}

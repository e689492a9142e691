/*
 * Plain string concatenation helpers.
 */
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(long value, String prefix) {
        // The prefix comes first, so concat(5, "id") gives "id5".
        return prefix + value;
    }
}

/*
 * Helpers that place an int or long between a prefix and a suffix; newBuilder returns a new
 * builder, and appendLong writes into the caller's builder.
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix).append(value).append(suffix);
    }
}

package unnamed;

/**
 * String building outlined from generated code.
 */
public final class StringUtils3 {
    private StringUtils3() {
    }

    /**
     * The prefix followed by the value, e.g. "... Received: " + tag.
     */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /**
     * The prefix, the value and the suffix, e.g. "StyleSpan(color=" + color + ", bold=false, ...)".
     */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The values of an enum of `count` entries unboxed to ints by R8: 1..count.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}

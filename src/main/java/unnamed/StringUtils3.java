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
}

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

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The prefix followed by the int, e.g. "onPageScrollStateChanged " + state.
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /**
     * The builder's text followed by the exception, e.g. "clean exp= " + e.
     */
    public static String appendException(Throwable e, StringBuilder sb) {
        return sb.append(e).toString();
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * The ordinal of an anchor type unboxed to an int by R8 (values 1..9).
     */
    public static int ordinal(int type) {
        return type - 1;
    }

    /**
     * The name of an anchor type unboxed to an int by R8 (values 1..9).
     */
    public static String name(int type) {
        switch (type) {
            case 1: return "NONE";
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            case 6: return "BASELINE";
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
            default: return "null";
        }
    }

    public static String concatByte(byte value, String prefix) {
        return prefix + value;
    }

    public static String appendIntChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String buildString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(String.valueOf(start));
    }

    /**
     * Appends the int and the suffix and gives the text, e.g. builder + start + ")".
     */
    public static String appendAndClose(String suffix, StringBuilder builder, int value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, long value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /**
     * The ordinal of an enum value unboxed to an int by R8 (value 1 is ordinal 0).
     */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void appendAll(StringBuilder sb, String... parts) {
        for (String part : parts) {
            sb.append(part);
        }
    }

    public static String formatEnabled(int tag) {
        return "Quirk " + tag + " is enabled once";
    }

    public static String formatDisabled(int tag) {
        return "Quirk " + tag + " is enabled";
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    // The name of an R8-unboxed capture-session state (value 1 is ordinal 0).
    public static String nameOf(int value) {
        String[] names = {"UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED"};
        int ordinal = ordinalOf(value);
        return ordinal < names.length ? names[ordinal] : String.valueOf(value);
    }

    public static StringBuilder join(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String appendError(Throwable th, StringBuilder sb) {
        sb.append(th.toString());
        return sb.toString();
    }

    public static String appendPath(StringBuilder sb, String dir, String name) {
        sb.append(dir);
        sb.append(name);
        return sb.toString();
    }

    private static final StringBuilder pending = new StringBuilder();

    /**
     * The message followed by the throwable, e.g. "startClean exp=" + t.
     */
    public static String appendThrowable(Throwable t, StringBuilder message) {
        message.append(t);
        return message.toString();
    }

    /**
     * Drops the text gathered so far.
     */
    public static synchronized void reset() {
        pending.setLength(0);
    }

    /**
     * Writes out the text gathered so far and empties it.
     */
    public static synchronized void flush() {
        if (pending.length() > 0) {
            android.util.Log.i("StringUtils3", pending.toString());
            pending.setLength(0);
        }
    }
}

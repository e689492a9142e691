package unnamed;

/**
 * Comparisons outlined from generated code.
 */
public final class ConfigSwitch {
    private ConfigSwitch() {
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * -1, 0 or 1 as first is below, equal to or above second.
     */
    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static boolean equalValues(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Whether a config value is on ("1" or "true"); an empty value gives defaultValue.
     */
    public static boolean isConfigOn(String key, String value, boolean defaultValue) {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static boolean isEnabled(String key, String value, boolean defaultValue) {
        return isConfigOn(key, value, defaultValue);
    }
}

package unnamed;

public final class CookieUtil {
    private CookieUtil() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int coerceAtMost(int value, int maximum) {
        return Math.min(value, maximum);
    }
}

package unnamed;

public final class CookieUtil {
    private CookieUtil() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}

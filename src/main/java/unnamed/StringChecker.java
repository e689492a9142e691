/*
 * A null-safe emptiness check: null or "" is missing, but "  " is not.
 */
package unnamed;

public final class StringChecker {
    private StringChecker() {
    }

    public static boolean isMissing(String text) {
        return text == null || text.isEmpty();
    }
}

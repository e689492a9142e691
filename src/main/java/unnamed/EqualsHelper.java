/*
 * Null-safe equality: two nulls are equal, otherwise the first's equals decides.
 */
package unnamed;

public final class EqualsHelper {
    private EqualsHelper() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

/*
 * Null-safe equality: two nulls are equal, a null and a non-null never are, and otherwise
 * first.equals(second) decides.
 */
package unnamed;

public final class ObjectCompare {
    private ObjectCompare() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

/*
 * Treats null and "" as empty; a string of spaces is not empty.
 */
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}

package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    /**
     * Null, or a value whose text is empty.
     */
    public static boolean isNullOrEmpty(Object value) {
        return value == null || value.toString().isEmpty();
    }
}

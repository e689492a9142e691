package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    // Builds prefix + value + suffix and leaves the builder open for more appends.
    public static StringBuilder surround(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}

/*
 * report never returns normally: it always throws IllegalArgumentException with the message prefix
 * + value + suffix.
 */
package unnamed;

public final class ConversionErrors {
    private ConversionErrors() {
    }

    public static void report(Object value, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}

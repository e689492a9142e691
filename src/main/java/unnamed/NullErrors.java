/*
 * nullPointer always throws a NullPointerException carrying the message and never returns
 * normally.
 */
package unnamed;

public final class NullErrors {
    private NullErrors() {
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}

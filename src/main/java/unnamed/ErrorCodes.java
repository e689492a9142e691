/*
 * Holds a single base error code constant, zero.
 */
package unnamed;

public final class ErrorCodes {
    public static final int baseCode = 0;

    private ErrorCodes() {
    }
}

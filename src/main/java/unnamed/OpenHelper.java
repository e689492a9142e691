/*
 * Holds one static, mutable int, MODE, shared across the process and 0 until set.
 */
package unnamed;

public final class OpenHelper {
    public static int MODE;
}

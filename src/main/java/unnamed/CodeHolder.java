/*
 * Wraps a single immutable int code, with shared instances for zero and one.
 */
package unnamed;

public final class CodeHolder {
    public final int code;
    public static final CodeHolder CODE_ZERO = new CodeHolder(0);
    public static final CodeHolder CODE_ONE = new CodeHolder(1);

    public CodeHolder(int value) {
        code = value;
    }
}

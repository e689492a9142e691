/*
 * Unchecked failure carrying the underlying cause plus an int code chosen by the thrower.
 */
package unnamed;

public class DeserializeException extends RuntimeException {
    public final int code;

    public DeserializeException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}

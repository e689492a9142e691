/*
 * Unchecked IllegalArgumentException subtype, created with a message and optionally a cause.
 */
package unnamed;

public class UnsupportedTypeException extends IllegalArgumentException {

    public UnsupportedTypeException(String str) {
        super(str);
    }

    public UnsupportedTypeException(String str, Throwable th) {
        super(str, th);
    }
}

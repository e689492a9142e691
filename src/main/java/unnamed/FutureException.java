/*
 * A checked throwable that carries a message and an integer kind code.
 */
package unnamed;

public final class FutureException extends Throwable {
    public final int kind;

    public FutureException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}

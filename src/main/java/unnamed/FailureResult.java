/*
 * A failure result that carries its Throwable, passes 4 to the base constructor and prints as
 * "FAILURE (message)".
 */
package unnamed;

public final class FailureResult extends Interpolator2 {
    public final Throwable cause;

    public FailureResult(Throwable th) {
        super(4);
        this.cause = th;
    }

    @Override
    public final String toString() {
        // A cause with no message prints as "FAILURE (null)".
        return "FAILURE (" + this.cause.getMessage() + ')';
    }
}

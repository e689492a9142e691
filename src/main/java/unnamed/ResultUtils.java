/*
 * Returns a FailureResult's cause, and null for any other value, including null.
 */
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).cause : null;
    }
}

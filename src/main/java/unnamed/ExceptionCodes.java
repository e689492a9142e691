package unnamed;

import java.net.HttpRetryException;

public final class ExceptionCodes {
    private ExceptionCodes() {
    }

    /**
     * The HTTP status an exception (or a cause of it) carries, or -1.
     */
    public static int getStatusCode(Throwable t) {
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            if (cause instanceof HttpRetryException) {
                return ((HttpRetryException) cause).responseCode();
            }
        }
        return -1;
    }
}

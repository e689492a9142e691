package unnamed;

// A surface request that was cancelled before the camera used the surface.
public final class RequestCancelledException extends Exception {
    public RequestCancelledException(String message) {
        super(message);
    }

    public RequestCancelledException(String message, Throwable cause) {
        super(message, cause);
    }
}

package unnamed;

/**
 * A work request's platform NetworkRequest (API 28 and later), or null.
 */
public final class NetworkRequestCompat {
    public final Object request;

    public NetworkRequestCompat(Object request) {
        this.request = request;
    }
}

package unnamed;

/**
 * Callbacks of a request's life: start, finish, error, retry and back-off; each does nothing
 * unless overridden.
 */
public abstract class RequestCallbackAdapter {
    public void onStart(RequestContext context) {
    }

    public void onFinish(RequestContext context) {
    }

    public void onError(RequestContext context, ResourceEntry error) {
    }

    public void onRetry(RequestContext context, int retryCount, String warning) {
    }

    public void onBackoff(RequestContext context, double backoffDelay) {
    }
}

/*
 * Adapts a CaptureMetadataSource to RetryPolicy: the request and delay come from the delegate's
 * request state and timestamp, and the attempt count is always zero.
 */
package unnamed;

public final class DelegatingSource2 implements RetryPolicy {
    public final CaptureMetadataSource delegate;

    public DelegatingSource2(CaptureMetadataSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Request2 getRequest() {
        return delegate.getRequestState();
    }

    @Override
    public final long getDelayMillis() {
        return delegate.getTimestamp();
    }

    @Override
    public final int getAttemptCount() {
        return 0;
    }
}

/*
 * Wraps a timeout-based retry policy in one of two layers chosen by mode. Mode 1 passes timeout
 * and session decisions straight to a TimeoutPolicy built with a CameraStateListener. Mode 0 nests
 * a mode-1 instance and reinterprets its answers, using the failure stored in the
 * CameraStateHolder when the inner policy declines to retry.
 */
package unnamed;

public final class CameraStateSupplier implements RetryPolicy2 {
    public final RetryPolicy2 delegate;
    public final int mode;
    
    public CameraStateSupplier(final long timeoutMillis, final int mode) {
        this.mode = mode;
        // Any mode other than 1 builds a mode-1 instance as the delegate, so a mode-0 object
        // always sits two levels above its TimeoutPolicy.
        switch (mode) {
            case 1: {
                this.delegate = new TimeoutPolicy(timeoutMillis, new CameraStateListener(timeoutMillis));
                break;
            }
            default: {
                this.delegate = new CameraStateSupplier(timeoutMillis, 1);
            }
        }
    }
    
    @Override
    public final long getTimeoutMillis() {
        switch (this.mode) {
            case 0: {
                // Mode 0 reaches through the nested mode-1 instance to read the TimeoutPolicy's
                // value.
                return ((TimeoutPolicy)((CameraStateSupplier)this.delegate).delegate).timeoutMillis;
            }
            default: {
                return ((TimeoutPolicy)this.delegate).timeoutMillis;
            }
        }
    }
    
    @Override
    public final RetryDecision createSession(final CameraStateHolder cameraStateHolder) {
        switch (this.mode) {
            case 0: {
                RetryDecision retryDecision;
                // A retrying inner decision becomes RETRY_WITH_DELAY. A refusal becomes COMPLETED
                // only for a CameraException with a positive code, and NO_RETRY otherwise.
                if (!((TimeoutPolicy)((CameraStateSupplier)this.delegate).delegate).createSession(cameraStateHolder).shouldRetry) {
                    final Throwable failure;
                    failure = (Throwable) cameraStateHolder.cause;
                    if (failure instanceof CameraException) {
                        String message;
                        message = "CameraX";
                        LogWriter.logError(message);
                        // A CameraException with code 3 yields COMPLETED, while code 0 or a
                        // non-camera cause yields NO_RETRY.
                        if (((CameraException)failure).code > 0) {
                            retryDecision = RetryDecision.COMPLETED;
                        }
                        else {
                            retryDecision = RetryDecision.NO_RETRY;
                        }
                    }
                    else {
                        retryDecision = RetryDecision.NO_RETRY;
                    }
                    return retryDecision;
                }
                return RetryDecision.RETRY_WITH_DELAY;
            }
            default: {
                return ((TimeoutPolicy)this.delegate).createSession(cameraStateHolder);
            }
        }
    }
}

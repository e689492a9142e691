/*
 * Retry policy with a fixed timeout: a session is retried after a delay while the elapsed time
 * stays below the timeout.
 */
package unnamed;

public final class CameraStateListener implements RetryPolicy2 {
    public final long timeoutMillis;

    public CameraStateListener(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public final RetryDecision createSession(CameraStateHolder cameraStateHolder) {
        // The comparison is strict, so elapsed 5000 with timeout 5000 gives NO_RETRY, while 4999
        // retries.
        return cameraStateHolder.elapsedMillis < timeoutMillis ? RetryDecision.RETRY_WITH_DELAY : RetryDecision.NO_RETRY;
    }
}

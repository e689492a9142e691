package unnamed;

import androidx.core.util.Preconditions;

/**
 * Class representing the policy to retry failures.
 */
public final class RetryDecision {
    /**
     * Instance of retry.
     */
    public final boolean shouldRetry;
    
    /**
     * The delay before next retry.
     */
    public final long delayMillis;
    
    /**
     * Flag to indicate whether the operation is complete.
     */
    public final boolean completeWithoutFailure;
    
    public static final RetryDecision NO_RETRY = new RetryDecision(false, 0L, false);
    /**
     * Retries after 500 ms.
     */
    public static final RetryDecision RETRY_WITH_DELAY = new RetryDecision(true, 500L, false);
    public static final RetryDecision COMPLETED;
    static {
        new RetryDecision(true, 100L, false);
        // COMPLETED keeps shouldRetry false, which the constructor requires whenever success is
        // true.
        COMPLETED = new RetryDecision(false, 0L, true);
    }
    
    /**
     * Class for retry result.
     *
     * @param shouldRetry Flag to indicate whether the operation should be retried.
     * @param delay Delay interval before next retry attempt.
     * @param success Flag to indicate completion without failure.
     */
    public RetryDecision(final boolean shouldRetry, final long delay, final boolean success) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delay;
        // success together with shouldRetry fails the check. The delay is never validated, so zero
        // or negative values pass.
        if (success) {
            Preconditions.checkArgument(!shouldRetry, "shouldRetry must be false when completeWithoutFailure is set to true");
        }
        this.completeWithoutFailure = success;
    }
}

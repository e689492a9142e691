package unnamed;

import androidx.camera.core.impl.TagBundle;

/**
 * State of a retried action.
 */
public interface RetryPolicy {
    /**
     * Gets count of attempts.
     *
     * @return the count of attempts.
     */
    public int getAttemptCount();
    
    /**
     * Gets the request.
     *
     * @return The request.
     */
    public TagBundle getRequest();
    
    /**
     * Gets the delay in milliseconds.
     *
     * @return the delay in milliseconds.
     */
    public long getDelayMillis();
}

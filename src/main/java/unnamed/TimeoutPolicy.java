/*
 * Wraps another retry policy and cancels its retry when waiting the proposed delay would reach the
 * timeout.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class TimeoutPolicy implements RetryPolicy2 {
    public final long timeoutMillis;
    public final RetryPolicy2 delegate;

   public TimeoutPolicy(long timeoutMillis, RetryPolicy2 delegate) {
      // A negative timeout throws IllegalArgumentException; 0 is allowed and turns the cap off.
      Preconditions.checkArgument(timeoutMillis >= 0L, "Timeout must be non-negative.");
      this.timeoutMillis = timeoutMillis;
      this.delegate = delegate;
   }

   @Override
   public final long getTimeoutMillis() {
      return this.timeoutMillis;
   }

   @Override
   public final RetryDecision createSession(CameraStateHolder time) {
      RetryDecision retry = this.delegate.createSession(time);
      // With a 1000 ms timeout and a 300 ms delay, elapsed 700 gives 700 >= 700, so NO_RETRY;
      // elapsed 650 keeps the delegate's decision.
      return this.timeoutMillis > 0L && time.elapsedMillis >= this.timeoutMillis - retry.delayMillis ? RetryDecision.NO_RETRY : retry;
   }
}

package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs a command after a delay.
 */
public interface TimeoutScheduler {
    ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit);
}

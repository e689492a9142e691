/*
 * Races a timer against the future. Whichever finishes first decides the outcome.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Completes with the joined future's result, or fails with a TimeoutException when it takes longer
 * than the timeout.
 */
public final class TimeoutResolver implements Task {
    public final CombinedFuture future;
    public final TimeoutScheduler scheduler;
    public final long timeoutMillis;

    public TimeoutResolver(CombinedFuture future, TimeoutScheduler scheduler, long timeoutMillis) {
        this.future = future;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(CompleterHolder completer) {
        // If the timer fires first, for example after 5000 ms when timeoutMillis is 5000, the
        // completer fails with a TimeoutException and the future is cancelled with interruption.
        ScheduledFuture timeout = scheduler.schedule(() -> {
            if (!future.isDone()) {
                completer.setException(new TimeoutException("Cannot complete surfaceList within " + timeoutMillis));
                future.cancel(true);
            }
        }, timeoutMillis, TimeUnit.MILLISECONDS);
        // Once the future finishes, the timer is cancelled and the future's value or exception is
        // passed on. Runnable::run runs this listener on the thread that completed the future.
        future.addListener(() -> {
            timeout.cancel(true);
            try {
                completer.set(future.get());
            } catch (Exception e) {
                completer.setException(e);
            }
        }, Runnable::run);
        // The returned string serves as the completer's label.
        return "TransformSurfaceListWithTimeout";
    }
}

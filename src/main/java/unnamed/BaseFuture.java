/*
 * A settable future that completes once. set, setException and cancel each try to move value from
 * null through ATOMIC.casValue, and only a call for which that returns true runs complete, which
 * wakes waiters and runs listeners. Failures and cancellation are stored wrapped in FailureResult
 * and a null result as NULL_VALUE, so a null value always means not done. get waits on this
 * object's monitor until complete notifies it, and report turns the stored value back into a
 * result or an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class BaseFuture implements ListenableFuture {
    public static final Object NULL_VALUE = new Object();
    public static final FutureAtomics ATOMIC = new FutureAtomics();

    public volatile Object value;
    private final ArrayList listeners = new ArrayList();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                // Listeners are stored as pairs: a one-element Runnable array at an even index,
                // followed by its executor, which complete reads two at a time. The null check
                // shares the lock that complete drains under, so a listener either joins the list
                // before the drain or sees value set and runs at once; none is lost or run twice.
                listeners.add(new Runnable[]{listener});
                listeners.add(executor);
                return;
            }
        }
        // Already done: the listener runs at once on its executor, outside the lock.
        executor.execute(listener);
    }

    public static void complete(BaseFuture future) {
        ArrayList pending;
        synchronized (future) {
            // The list is copied and cleared under the lock, and notifyAll wakes any get callers.
            // The listeners run only after the lock is released, so an executor that runs them
            // inline does not hold this future's monitor.
            pending = new ArrayList(future.listeners);
            future.listeners.clear();
            future.notifyAll();
        }
        for (int i = 0; i < pending.size(); i += 2) {
            ((Executor) pending.get(i + 1)).execute(((Runnable[]) pending.get(i))[0]);
        }
    }

    public boolean set(Object result) {
        // A null result is stored as NULL_VALUE, because a null value means not yet done; report
        // maps it back to null.
        if (ATOMIC.casValue(this, null, result == null ? NULL_VALUE : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable throwable) {
        if (ATOMIC.casValue(this, null, new FailureResult(throwable))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored. Cancelling only stores a CancellationException
        // failure, which isCancelled and get then recognise.
        if (ATOMIC.casValue(this, null, new FailureResult(new CancellationException("Future.cancel() was called.")))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        Object current = value;
        return current instanceof FailureResult && ((FailureResult) current).cause instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop guards against spurious wakeups; complete's notifyAll ends the wait.
            while (value == null) {
                wait();
            }
        }
        return report(value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // For example, a timeout of 2 SECONDS gives a deadline 2,000,000,000 ns ahead. Each wakeup
        // recomputes what remains, so a spurious wakeup does not restart the full wait.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }
        return report(value);
    }

    private static Object report(Object current) throws ExecutionException {
        if (current instanceof FailureResult) {
            Throwable cause = ((FailureResult) current).cause;
            // Cancellation is thrown as it is, while any other failure is wrapped in
            // ExecutionException, as the Future contract requires.
            if (cause instanceof CancellationException) {
                throw (CancellationException) cause;
            }
            throw new ExecutionException(cause);
        }
        return current == NULL_VALUE ? null : current;
    }
}

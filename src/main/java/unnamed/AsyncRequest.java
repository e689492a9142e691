/*
 * A PendingResult that passes completion, listeners and results through to an internal
 * DelegateFuture. It keeps only a weak reference to its CompleterHolder.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AsyncRequest implements PendingResult {
    public final WeakReference holderRef;
    public final DelegateFuture delegate = new DelegateFuture();
    /**
     * The same object as delegate, reachable under a second name.
     */
    public final DelegateFuture future = delegate;

    public AsyncRequest(CompleterHolder holder) {
        // Weak, so a pending request does not keep its holder alive. Once the holder is collected,
        // cancel only cancels the future.
        this.holderRef = new WeakReference(holder);
    }

    /**
     * fail and setException behave the same way: both return the delegate's setException result.
     */
    public final boolean fail(Throwable throwable) {
        return delegate.setException(throwable);
    }

    public final boolean setException(Throwable throwable) {
        return delegate.setException(throwable);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The holder is read before cancelling. Its tag, completer and future are cleared only
        // when this call actually cancelled and the holder still exists.
        CompleterHolder holder = (CompleterHolder) holderRef.get();
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && holder != null) {
            holder.tag = null;
            holder.completer = null;
            holder.future = null;
        }
        return cancelled;
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}

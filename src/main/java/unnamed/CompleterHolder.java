package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds the tag, the completer and the future that a completer resolves.
 */
public final class CompleterHolder {

    public Object tag;
    public AsyncRequest completer;
    public ValueFuture future;
    public boolean wasSet;

    /**
     * Adds a listener to the held future, if there still is one.
     */
    public final void addListener(Runnable listener, Executor executor) {
        BaseFuture future = this.future;
        if (future != null)
            future.addListener(listener, executor);
    }

    /**
     * Sets the result of the completer's future; a null result is stored as the null marker.
     *
     * @return whether the result was accepted
     */
    public final boolean set(Object result) {
        boolean wasReturned = true;
        // Marked even if setting fails, so finalize will not resolve the future afterwards.
        wasSet = true;
        AsyncRequest completer = this.completer;
        if (completer != null) {
            DelegateFuture delegate = completer.delegate;
            delegate.getClass();
            // Null is stored as NULL_VALUE, because null in the delegate means unset. The CAS from
            // null succeeds only once, so a second set returns false.
            Object value = result == null ? BaseFuture.NULL_VALUE : result;
            if (BaseFuture.ATOMIC.casValue(delegate, null, value)) {
                BaseFuture.complete(delegate);
            } else {
                wasReturned = false;
            }
        } else {
            wasReturned = false;
        }
        // References are dropped only on success, so finalize still sees the completer after a
        // failed set.
        if (wasReturned)
            releaseObjects();
        return wasReturned;
    }

    public final boolean complete(Object result) {
        return set(result);
    }

    /**
     * Fails the completer's future with the given throwable.
     *
     * @return whether the failure was accepted
     */
    public final boolean setException(Throwable throwable) {
        wasSet = true;
        boolean wasReturned = (completer != null) && (completer.delegate.setException(throwable));
        if (wasReturned) {
            releaseObjects();
        }
        return wasReturned;
    }

    private void releaseObjects() {
        tag = null;
        completer = null;
        future = null;
    }

    @Override
    public final void finalize() {
        final AsyncRequest completer = this.completer;
        // A completer collected while its future is still pending fails the future, so waiters are
        // not left forever.
        if (completer != null && !completer.delegate.isDone()) {
            completer.fail(new FutureException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag, 2));
        }
        // A holder that was never set resolves its future with null.
        if (!wasSet) {
            ValueFuture future = this.future;
            if (future != null) {
                future.resolve(null);
            }
        }
    }
}

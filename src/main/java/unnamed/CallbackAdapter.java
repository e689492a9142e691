/*
 * Forwards a result event to one of two behaviours chosen by kind: waking a weakly held handler on
 * its executor, or releasing a reference on a ref-counted closeable and passing the event on to
 * its listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class CallbackAdapter implements ResultListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Event result) {
        Object target = this.target;
        switch(this.kind) {
            case 0: {
                // The handler is only weakly held, so it may already be collected; in that case
                // nothing is scheduled and the event is dropped.
                ResultHandler handler = (ResultHandler)((WeakReference)((ResultHandlerRef)target).handlerRef).get();
                if(handler != null) {
                    handler.executor.execute(new IndexedTask(handler, 29));
                }
                return;
            }
            default: {
                // Drops one reference; the resource closes once a close was requested and no references remain.
                RefCountedCloseable closeable = (RefCountedCloseable)target;
                ResultListener listener;
                synchronized(closeable.lock) {
                    int remaining = --closeable.refCount;
                    if(closeable.closeRequested && remaining == 0) {
                        closeable.close();
                    }
                    // The listener is read under the lock but invoked after the lock is released,
                    // so its callback never runs while this lock is held.
                    listener = (ResultListener)closeable.listener;
                }
                if(listener != null) {
                    listener.onResult(result);
                }
            }
        }
    }
}

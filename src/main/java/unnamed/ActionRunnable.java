/*
 * Runs one deferred action chosen by the constructor used. With a TaskOwner, action 0 starts the
 * owner and 1 completes it. Any other value releases the owner's result holder and, if the owner
 * has no request, cancels its pending completer. With only a ResultCallback, kind 0 calls
 * finish(false) and any other kind calls cancel().
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ResultCallback target;
    public final int action;
    public final TaskOwner owner;

    @Override
    public final void run() {
        // The owner branch wins; the callback constructor leaves owner null, so only
        // callback-built instances reach the code after this block.
        if (this.owner != null) {
            final int action = this.action;
            final TaskOwner owner = this.owner;
            switch (action) {
                default: {
                    final ResultHolder resultHolder = owner.resultHolder;
                    if (resultHolder != null) {
                        resultHolder.release();
                    }
                    if (owner.request == null) {
                        final CompleterHolder holder = owner.completerHolder;
                        // wasSet is marked even when there is no completer or cancel(true) fails;
                        // the holder's tag, completer and future are cleared only when
                        // cancel(true) returns true.
                        holder.wasSet = true;
                        final AsyncRequest completer = holder.completer;
                        if (completer != null && completer.delegate.cancel(true)) {
                            holder.tag = null;
                            holder.completer = null;
                            holder.future = null;
                        }
                        break;
                    }
                    break;
                }
                case 1: {
                    owner.complete();
                    break;
                }
                case 0: {
                    owner.start();
                    break;
                }
            }
            return;
        }
        int kind;
        ResultCallback target;
        kind = this.kind;
        target = this.target;
        // A kind other than 0 is treated as a cancel, so any unexpected value cancels rather than
        // finishes.
        switch (kind) {
            case 0: {
                target.finish(false);
                break;
            }
            default: {
                target.cancel();
            }
        }
    }

    public ActionRunnable(ResultCallback resultCallback, int kind) {
        this.kind = kind;
        this.target = resultCallback;
        this.action = 0;
        this.owner = null;
    }

    public ActionRunnable(final TaskOwner owner, final int action) {
        this.action = action;
        this.owner = owner;
        this.kind = 0;
        this.target = null;
    }
}

package unnamed;

/**
 * Action 0 starts the owner and 1 completes it. Any other value releases the result holder and may
 * cancel the completer.
 */
public final class ActionRunnable implements Runnable
{
    public final int action;
    public final TaskOwner owner;

    public ActionRunnable(final TaskOwner owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int action = this.action;
        final TaskOwner owner = this.owner;
        switch (action) {
            default: {
                final ResultHolder resultHolder = owner.resultHolder;
                if (resultHolder != null) {
                    resultHolder.release();
                }
                // wasSet is set whether or not the cancel succeeds. The holder's fields are
                // cleared only when cancel(true) returns true.
                if (owner.request == null) {
                    final CompleterHolder holder = owner.completerHolder;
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
    }
}

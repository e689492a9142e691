/*
 * Records one input future's result in a combined future's result list once that input completes.
 * run reads the input without being stopped by interrupts and stores the value at its index. The
 * last input to finish sets the combined future to a copy of the list. Failures cancel or fail the
 * combined future unless partial results are allowed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ItemCompletionListener implements Runnable {
    public final CombinedFuture owner;
    public final int index;
    public final TaskExecutor2 future;

    public ItemCompletionListener(CombinedFuture owner, int index, TaskExecutor2 future) {
        this.owner = owner;
        this.index = index;
        this.future = future;
    }

    @Override
    public final void run() {
        CombinedFuture owner = this.owner;
        ArrayList results = owner.results;
        // Nothing is recorded once the combined future is done or its list has been cleared. This
        // path also returns before the remaining count is decremented.
        if (owner.isDone() || results == null) {
            return;
        }
        try {
            results.set(index, getUninterruptibly());
        } catch (CancellationException e) {
            // When partial results are allowed, a cancelled input leaves its slot as it was and
            // the other inputs carry on.
            if (!owner.allowPartial) {
                owner.cancel(false);
            }
        } catch (ExecutionException e) {
            if (!owner.allowPartial) {
                owner.resultSetter.setException(e.getCause());
            }
        } catch (RuntimeException | Error e) {
            // Unchecked failures fail the combined future even when partial results are allowed.
            owner.resultSetter.setException(e);
        } finally {
            // Runs after every outcome, but only the call that takes remaining to zero can
            // publish. isDone stops a publish after a failure or cancel. The list is copied, so
            // the published value is a separate object from owner.results.
            if (owner.remaining.decrementAndGet() == 0 && owner.results != null && !owner.isDone()) {
                owner.resultSetter.set(new ArrayList(owner.results));
            }
        }
    }

    private Object getUninterruptibly() throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // Keeps waiting through interrupts and restores the interrupt flag afterwards,
                    // so the calling thread still sees it.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}

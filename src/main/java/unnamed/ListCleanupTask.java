/*
 * Clears a combined future's results and futures fields, dropping its references to them once run.
 */
package unnamed;

public final class ListCleanupTask implements Runnable {
    public final CombinedFuture future;

    public ListCleanupTask(CombinedFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        future.results = null;
        future.futures = null;
    }
}

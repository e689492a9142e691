package unnamed;

import java.io.IOException;

import okio.AsyncTimeout;

/**
 * An AsyncTimeout as the timeout queue keeps it: its deadline and its slot in the queue.
 */
public class WorkerPool extends AsyncTimeout {
    /**
     * Slot in TimeoutQueue's heap, -1 while not queued.
     */
    public int index = -1;
    /**
     * System.nanoTime() at which the timeout fires.
     */
    public long timeoutAt;

    public final long getTimeoutAt$okio() {
        return timeoutAt;
    }

    public final IOException _access$newTimeoutException(IOException cause) {
        return access$newTimeoutException(cause);
    }
}

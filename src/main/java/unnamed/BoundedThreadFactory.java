package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the pool's threads and makes them daemons, so the pool never keeps the process alive.
 */
public final class BoundedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    private final AtomicInteger count = new AtomicInteger();

    public BoundedThreadFactory(boolean daemon) {
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "bounded-pool-" + count.incrementAndGet());
        thread.setDaemon(daemon);
        return thread;
    }
}

/*
 * Every executor is a static final created when the class loads. The four pools have fixed sizes
 * and unbounded queues. The serial executor and the scheduler come straight from Executors, each
 * with one thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The transport's background pools: general, I/O, lazy, low priority, one serial queue and a
 * scheduler.
 */
public final class NetworkAsyncTaskExecutor {
    public static final ExecutorService executor = pool(4);
    public static final ExecutorService ioExecutor = pool(4);
    public static final ExecutorService lazyExecutor = pool(1);
    public static final ExecutorService lowPriExecutor = pool(2);
    public static final Executor serialExecutor = Executors.newSingleThreadExecutor();
    public static final ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(1);

    private static ExecutorService pool(int size) {
        // Core and maximum sizes are equal and the queue is unbounded, so at most size threads run
        // and further tasks wait in the queue.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Idle core threads exit after 30 seconds, so an unused pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}

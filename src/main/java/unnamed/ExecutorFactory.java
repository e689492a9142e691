/*
 * Each pool kind starts from newConfig, gets its own thread name and rejection handler, and is
 * built into a TaskThreadPool whose core threads may also time out when idle.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

// Builds the transport's task pools, one per kind of task.
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static PoolConfig newConfig(Context context) {
        PoolConfig config = new PoolConfig();
        // Sizes follow the CPU count: with 4 CPUs core is 4 and max is 8, and with 1 CPU the
        // floors give core 2 and max 4.
        int cpus = Runtime.getRuntime().availableProcessors();
        config.coreSize = Math.max(2, cpus);
        config.maxSize = Math.max(4, cpus * 2);
        return config;
    }

    public static TaskThreadPool build(PoolConfig config) {
        // keepAliveSeconds and queueSize are not set in this class and come from the config as
        // passed in. The queue is bounded, so threads beyond core start only once it is full, and
        // tasks that still don't fit go to the rejection handler, or AbortPolicy when none is
        // given.
        TaskThreadPool pool = new TaskThreadPool(config.coreSize, config.maxSize, config.keepAliveSeconds,
                new LinkedBlockingQueue<>(config.queueSize),
                config.threadFactory != null ? config.threadFactory : new NamedThreadFactory("transport"),
                config.rejectedHandler != null ? config.rejectedHandler : new ThreadPoolExecutor.AbortPolicy());
        // Idle core threads also end after the keep-alive, so a pool left unused holds no threads.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    /**
     * Overwrites the config's thread factory and handler, so a null handler here falls back to
     * AbortPolicy in build.
     */
    private static TaskThreadPool build(PoolConfig config, String name, RejectedExecutionHandler handler) {
        config.threadFactory = new NamedThreadFactory(name);
        config.rejectedHandler = handler;
        return build(config);
    }

    public static TaskThreadPool newFgRpcPool(RejectedExecutionHandler handler) {
        return build(newConfig(null), "fg-rpc", handler);
    }

    public static TaskThreadPool newBgPool(Context context, RejectedExecutionHandler handler) {
        PoolConfig config = newConfig(context);
        // The background pool keeps a single core thread; further threads start only after its
        // queue fills.
        config.coreSize = 1;
        return build(config, "bg", handler);
    }

    public static TaskThreadPool newImagePool(Context context, RejectedExecutionHandler handler) {
        return build(newConfig(context), "image", handler);
    }

    public static TaskThreadPool newUrgentPool(RejectedExecutionHandler handler) {
        return build(newConfig(null), "urgent", handler);
    }

    public static TaskThreadPool newMultimediaPool(RejectedExecutionHandler handler) {
        return build(newConfig(null), "multimedia", handler);
    }

    public static TaskThreadPool newH5Pool(Context context, RejectedExecutionHandler handler) {
        return build(newConfig(context), "h5", handler);
    }
}

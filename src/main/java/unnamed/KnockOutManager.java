package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Runs the cache knock-out task (TaskRunner job 2) on its own scheduler, once per the current
 * config's interval.
 */
public final class KnockOutManager {
    public static final Logger logger = Logger.getLogger("KnockOutManager");
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "KnockOutManager");
        thread.setDaemon(true);
        return thread;
    });
    public static final Runnable task = new TaskRunner(2);
    public static volatile ScheduledFuture future;
    public static volatile ExpiredTaskConfig current;
    private static final Map<Integer, ExpiredHandler> handlers = new ConcurrentHashMap<>();

    private KnockOutManager() {
    }

    /**
     * The config in force; null while none is set, and then the task does nothing.
     */
    public static ExpiredTaskConfig getCurrent() {
        return current;
    }

    /**
     * The handler of types 1 to 3, made on first use; null for any other type.
     */
    public static ExpiredHandler findHandler(int type) {
        if (type < 1 || type > 3) {
            return null;
        }
        return handlers.computeIfAbsent(type, ExpiredHandler::new);
    }
}

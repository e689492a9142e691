package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class TimedExecutor {
    private TimedExecutor() {
    }

    /**
     * Runs task on executor and waits at most timeout for its result; null when it fails or times
     * out (then it is cancelled when cancelOnTimeout). A retry waits retryDelay first.
     */
    public static Object run(int attempts, long timeout, TimeUnit unit, Executor executor, Callable task, boolean cancelOnTimeout, long retryDelay, TimeUnit retryUnit, ExceptionContext context, boolean logFailure) {
        for (int attempt = 0; attempt < Math.max(1, attempts); attempt++) {
            FutureTask future = new FutureTask(task);
            executor.execute(future);
            try {
                return future.get(timeout, unit);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            } catch (Exception e) {
                if (cancelOnTimeout) {
                    future.cancel(true);
                }
                if (logFailure) {
                    LogUtils.warn("TimedExecutor", "attempt " + attempt + " failed: " + e);
                }
            }
            try {
                retryUnit.sleep(retryDelay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }
}

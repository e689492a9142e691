/*
 * When the pool rejects a task, removes the head of the executor's queue to make room and
 * resubmits the new task. A removed ExecutorTask is failed with a timeout exception and logged.
 * Rejections after shutdown are ignored.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        if (executor.isShutdown()) {
            return;
        }
        Runnable rejected = (Runnable) executor.getQueue().poll();
        if (rejected instanceof ExecutorTask) {
            ExecutorTask executorTask = (ExecutorTask) rejected;
            executorTask.fail(new Exception("Time out."));
            if (TextUtils.isEmpty(executorTask.name)) {
                // Unnamed tasks get a name from their target's hash code.
                executorTask.name = String.valueOf(executorTask.target.hashCode());
            }
            LogUtils.e("TaskExecutorManager");
        }
        executor.execute(task);
    }
}

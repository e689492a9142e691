package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

// What a full transport pool does with a task it can't take: ends the task with the rejection.
public class TaskRejectedHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        LogUtils.logWarn("TaskExecutorManager", "rejected task: " + task);
        if (task instanceof ExecutorTask) {
            ((ExecutorTask) task).fail(new java.util.concurrent.RejectedExecutionException("pool is full: " + executor));
        }
    }
}

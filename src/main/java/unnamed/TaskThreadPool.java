package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// One of the transport's task pools; typeName names the kind of task it runs.
public class TaskThreadPool extends ThreadPoolExecutor {
    public String typeName;

    public TaskThreadPool(int coreSize, int maxSize, long keepAliveSeconds, BlockingQueue<Runnable> queue,
            ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(coreSize, maxSize, keepAliveSeconds, TimeUnit.SECONDS, queue, threadFactory, handler);
    }
}

package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;

// The sizes, thread factory and rejection handler a transport pool is built with.
public class PoolConfig {
    public int coreSize;
    public int maxSize;
    public long keepAliveSeconds = 30L;
    public int queueSize = 64;
    public ThreadFactory threadFactory;
    public RejectedExecutionHandler rejectedHandler;
}

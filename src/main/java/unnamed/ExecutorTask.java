package unnamed;

import java.util.concurrent.FutureTask;

/**
 * A worker queued on the transport's pools; fail ends it with an exception instead of a result.
 */
public class ExecutorTask extends FutureTask<Object> {
    public final BaseWorker worker;
    public final Object target;
    public final int type;
    public String name;
    public String taskId;
    public final int taskType;
    public TaskObservable observable;

    public ExecutorTask(BaseWorker worker, int type) {
        super(worker);
        this.worker = worker;
        this.target = worker;
        this.type = type;
        this.taskType = type;
    }

    public void fail(Exception e) {
        setException(e);
    }
}

package unnamed;

import java.util.concurrent.Executor;

public interface BackgroundExecutorConfig extends DelegatingStorage {
    /**
     * Option key for the background Executor, identified by its string id.
     */
    Key backgroundExecutorOption = new Key("camerax.core.thread.backgroundExecutor", Executor.class, null);
}

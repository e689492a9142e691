package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface TaskExecutor2 extends ListenableFuture {
}

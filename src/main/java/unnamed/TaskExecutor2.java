/*
 * A ListenableFuture whose execute is just another name for addListener.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface TaskExecutor2 extends ListenableFuture {

    default void execute(Runnable listener, java.util.concurrent.Executor executor) {
        addListener(listener, executor);
    }
}

/*
 * Pairs an executor with an action; dispatch runs the action directly on the calling thread, not
 * through the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ResultHandler {
    public final Executor executor;
    public final Runnable action;

    public ResultHandler(Executor executor, Runnable action) {
        this.executor = executor;
        this.action = action;
    }

    public void dispatch() {
        action.run();
    }
}

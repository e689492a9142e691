package unnamed;

import java.util.concurrent.Executor;

public final class WorkExecutors {
    /**
     * The executor that a pending result's listener runs on.
     */
    public Executor delay;
}

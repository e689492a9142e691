package unnamed;

import java.util.concurrent.Future;

/**
 * Work that is started once; future is the running task, cancelled to stop it.
 */
public abstract class WorkController {
    public Future future;

    public abstract void start();
}

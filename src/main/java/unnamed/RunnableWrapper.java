package unnamed;

/**
 * Runs a queued command, logging what it throws instead of ending the pool's thread.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable command;
    public final int kind;

    public RunnableWrapper(Runnable command, int kind) {
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            command.run();
        } catch (Throwable t) {
            LogUtils.warn("NetworkAsyncTaskExecutor", t);
        }
    }
}

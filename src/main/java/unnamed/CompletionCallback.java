package unnamed;

/**
 * Runs once a request is done, whatever its outcome.
 */
public class CompletionCallback implements Runnable {
    public final Runnable action;

    public CompletionCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }

    /**
     * Kind 27 sends the statistics of the subscription key (first) with the context (second).
     */
    public CompletionCallback(int kind, Object first, Object second) {
        this(kind == 27 ? () -> NetworkUtils.trackSubscription((android.content.Context) second, (String) first) : null);
    }
}

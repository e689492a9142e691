package unnamed;

/**
 * The process-wide camera provider: the initialisation it waits for and what it was set up with.
 */
public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    public final Object lock = new Object();
    public AsyncRequest request;
    public Object cameraX;
    public Object context;

    private DependencyHolder() {
    }
}

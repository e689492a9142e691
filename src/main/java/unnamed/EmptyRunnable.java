package unnamed;

// A task that does nothing.
public final class EmptyRunnable implements Runnable {
    @Override
    public void run() {
    }
}

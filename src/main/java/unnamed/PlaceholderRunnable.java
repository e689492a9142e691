/*
 * Runnable whose mode is 0 from the no-argument constructor and 1 from the host constructor, which
 * keeps no reference to the host; both branches run empty private methods.
 */
package unnamed;

public final class PlaceholderRunnable implements Runnable {
    public final int mode;

    public PlaceholderRunnable() {
        mode = 0;
    }

    public PlaceholderRunnable(HostComponent host) {
        mode = 1;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                runDefault();
                break;
            default:
                runAlternate();
        }
    }

    private void runDefault() {}
    private void runAlternate() {}
}

/*
 * Runnable that drives a WorkController. Mode 0 calls start, and any other mode calls cancel(true)
 * on the controller's future.
 */
package unnamed;

public final class ControllerRunnable implements Runnable {
    public final int mode;
    public final WorkController view;

    public ControllerRunnable(WorkController view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WorkController view = this.view;

        switch (mode) {
            case 0: {
                view.start();
                break;
            }

            default: {
                view.future.cancel(true);
                break;
            }
        }
    }
}

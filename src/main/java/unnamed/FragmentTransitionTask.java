package unnamed;

/**
 * Mode 0 starts the target's postponed enter transition. Any other mode stands for the call of its
 * start-transition listener with false, which Fragment keeps package-private; it starts the
 * postponed transition too, which on the main thread calls that listener (with true).
 */
public final class FragmentTransitionTask implements Runnable {
    public final int mode;
    public final androidx.fragment.app.Fragment target;

    public FragmentTransitionTask(androidx.fragment.app.Fragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.startPostponedEnterTransition();
                break;
            default:
                target.startPostponedEnterTransition();
                break;
        }
    }
}

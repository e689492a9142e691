/*
 * Bridges Runnable to the frame loop: run calls dispatchFrame on the scheduler's frameCallback;
 * kind is stored, but run ignores it.
 */
package unnamed;

// Runs the scheduler's frame dispatch.
public final class FrameRunnable implements Runnable {
    public final ChoreographerFrameScheduler scheduler;
    public final int kind;

    public FrameRunnable(ChoreographerFrameScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.scheduler.frameCallback.dispatchFrame();
    }
}

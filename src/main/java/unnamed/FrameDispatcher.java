/*
 * Run by FrameRunnable on each frame: walks the scheduler's callback list, drops finished
 * listeners, and posts a Choreographer callback that runs frameRunnable again while any remain.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

// Steps every registered animation for one frame and asks for the next frame while any remain.
public final class FrameDispatcher {
    public final ChoreographerFrameScheduler scheduler;

    public FrameDispatcher(ChoreographerFrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public final void dispatchFrame() {
        // One timestamp, in uptime milliseconds, for every listener in this frame.
        long frameTime = SystemClock.uptimeMillis();
        ArrayList callbacks = this.scheduler.callbacks;
        // Iterates over a copy, so removing finished listeners from the live list cannot break the
        // loop.
        for (Object listener : new ArrayList(callbacks)) {
            if (((FrameListener) listener).doAnimationFrame(frameTime)) {
                callbacks.remove(listener);
            }
        }
        if (!callbacks.isEmpty()) {
            ((Choreographer) this.scheduler.choreographerHolder.choreographer)
                    .postFrameCallback(frameTimeNanos -> this.scheduler.frameRunnable.run());
        }
    }
}

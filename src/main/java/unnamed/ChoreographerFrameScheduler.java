/*
 * Gathers frame listeners and drives them from a single Choreographer frame callback that is
 * posted when the first listener is added. The posted callback ignores the frame time and runs
 * frameRunnable, which shares this scheduler's callbacks list. On API 33 and above it also
 * snapshots the animator duration scale and registers a change listener for it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class ChoreographerFrameScheduler {
    public static final ThreadLocal CURRENT = new ThreadLocal<>();
    public final SimpleArrayMap frameRegistry = new SimpleArrayMap(0);
    public final ArrayList callbacks = new ArrayList();
    public final FrameDispatcher frameCallback = new FrameDispatcher(this);
    public final FrameRunnable frameRunnable = new FrameRunnable(this, 1);
    public final ChoreographerHolder choreographerHolder;
    public boolean scheduled;
    public float durationScale;
    public DurationScaleListener durationScaleListener;

    public ChoreographerFrameScheduler(ChoreographerHolder holder) {
        this.scheduled = false;
        this.durationScale = 1.0F;
        this.choreographerHolder = holder;
    }

    /**
     * The frame is posted only while the list is empty, so later adds reuse the pending frame
     * instead of posting one per listener.
     */
    public final void addCallback(FrameListener frameListener) {
        // first callback: post a frame and start tracking the animator duration scale
        if (this.callbacks.size() == 0) {
            ((Choreographer) this.choreographerHolder.choreographer).postFrameCallback(frameTimeNanos -> this.frameRunnable.run());
            // Keeps the duration-scale calls on API 33 and above, where the change-listener
            // registration exists.
            if (Build.VERSION.SDK_INT >= 33) {
                this.durationScale = ValueAnimator.getDurationScale();
                if (this.durationScaleListener == null) {
                    this.durationScaleListener = new DurationScaleListener(this);
                }

                DurationScaleListener durationScaleListener2 = this.durationScaleListener;
                // The cached changeListener makes registration happen at most once per
                // DurationScaleListener, even across repeated empty-to-nonempty transitions.
                if (durationScaleListener2.changeListener == null) {
                    durationScaleListener2.changeListener = new DurationScaleChangeCallback(
                            durationScaleListener2);
                    ValueAnimator.registerDurationScaleChangeListener(
                            durationScaleListener2.changeListener);
                }
            }
        }

        // Duplicates are ignored, so each listener appears at most once.
        if (!this.callbacks.contains(frameListener)) {
            this.callbacks.add(frameListener);
        }
    }
}

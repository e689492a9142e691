package unnamed;

import android.animation.ValueAnimator;

// Keeps the scheduler's animator duration scale current (API 33 and up).
public final class DurationScaleListener {
    public final ChoreographerFrameScheduler scheduler;
    public ValueAnimator.DurationScaleChangeListener changeListener;

    public DurationScaleListener(ChoreographerFrameScheduler scheduler) {
        this.scheduler = scheduler;
    }
}

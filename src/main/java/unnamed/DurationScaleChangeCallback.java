/*
 * Receives the platform's animator duration scale changes and stores each new scale on the
 * listener's scheduler, so that field tracks the system setting.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleChangeCallback implements ValueAnimator.DurationScaleChangeListener {
    public final DurationScaleListener listener;

    public DurationScaleChangeCallback(DurationScaleListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(float scale) {
        this.listener.scheduler.durationScale = scale;
    }
}

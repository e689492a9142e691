/*
 * Holds one animation's id, optional interpolator, duration and current progress fraction, and
 * maps that fraction through the interpolator on request. getScale returns 1 here; subclasses may
 * override it.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationBase {
    public final int id;

    public final Interpolator interpolator;
    /**
     * Raw progress set through setFraction and stored exactly as given, with no clamping to any
     * range.
     */
    public float fraction;
    public final long duration;

    public float getScale() {
        return 1;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * With a null interpolator the raw fraction comes back unchanged, so a fraction of 0.5 yields
     * 0.5; otherwise the interpolator's mapping of it is returned.
     */
    public float getInterpolatedFraction() {
        float fraction = this.fraction;
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }
        return fraction;
    }

    public AnimationBase(int id, Interpolator interpolator, long duration) {
        this.id = id;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}

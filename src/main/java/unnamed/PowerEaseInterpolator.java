/*
 * Quintic easing for Android animations: type 0 eases in as input^5, and any other type eases out
 * as (input - 1)^5 + 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class PowerEaseInterpolator implements Interpolator {
    public final int easingType;

    public PowerEaseInterpolator(int easingType) {
        this.easingType = easingType;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        switch (this.easingType) {
            case 0:
                return input * input * input * input * input;
            default:
                float t = input - 1.0f;
                // For example, input 0.5 gives t = -0.5 and t^5 = -0.03125, so the result is
                // 0.96875.
                return (t * t * t * t * t) + 1.0f;
        }
    }
}

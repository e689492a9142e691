/*
 * Picks the strategy once, in the constructor, from the same type, interpolator and duration: a
 * wrapped platform WindowInsetsAnimation on API 30 and above, and ViewAnimationUtils below that.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Holds the animation implementation chosen for the running platform version.
 */
public final class ControllerStrategyHolder {
    public AnimationBase strategy;

    public ControllerStrategyHolder(int type, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            strategy = new InsetsAnimationCompat(
                    new WindowInsetsAnimation(type, interpolator, durationMillis));
        } else {
            strategy = new ViewAnimationUtils(type, interpolator, durationMillis);
        }
    }
}

/*
 * Adapts a platform WindowInsetsAnimation to the AnimationBase API by reading each getter from the
 * wrapped animation and passing setFraction through. Static helpers convert animation bounds to
 * androidx Insets and install a callback on a view through a wrapper.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;

public final class InsetsAnimationCompat extends AnimationBase {

    public final WindowInsetsAnimation animation;

    public InsetsAnimationCompat(WindowInsetsAnimation animation) {
        super(0, null, 0L);
        this.animation = animation;
    }

    /**
     * Returns the wrapped animation's alpha.
     */
    @Override
    public final float getScale() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    /**
     * Returns the animation's inset type mask as its id.
     */
    @Override
    public final int getId() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float value) {
        this.animation.setFraction(value);
    }

    public static Insets toUpperInsets(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getUpperBound());
    }

    public static Insets toLowerInsets(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getLowerBound());
    }

    /**
     * The callback is wrapped so the view receives the platform callback type; each call replaces
     * any callback previously set on the view.
     */
    public static void setInsetsCallback(View view, InsetsAnimationCallback callback) {
        InsetsAnimationCallbackWrapper wrapper = new InsetsAnimationCallbackWrapper(callback);
        view.setWindowInsetsAnimationCallback(wrapper);
    }
}

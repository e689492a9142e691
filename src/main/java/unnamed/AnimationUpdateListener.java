/*
 * Ties a ValueAnimator to one window-insets animation running between startInsets and
 * targetInsets. Only the inset types selected by typeMask are animated.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.Collections;

// Each frame: moves the animation's fraction and dispatches the interpolated insets down the view tree.
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewAnimationHolder animation;
    public final WindowInsetsCompat targetInsets;
    public final WindowInsetsCompat startInsets;
    public final int typeMask;
    public final View view;

    public AnimationUpdateListener(ViewAnimationHolder animation, WindowInsetsCompat targetInsets, WindowInsetsCompat startInsets, int typeMask, View view) {
        this.animation = animation;
        this.targetInsets = targetInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The fraction is set before the interpolated fraction is read on the next line, so that
        // read reflects this frame. The insets use the interpolated value, not the raw animator
        // fraction.
        this.animation.impl.setFraction(animator.getAnimatedFraction());
        WindowInsetsCompat insets = ViewAnimationUtils.interpolateInsets(this.targetInsets, this.startInsets,
                this.animation.impl.getInterpolatedFraction(), this.typeMask);
        // The progress dispatch reports only this one animation as running.
        ViewAnimationUtils.dispatchProgress(this.view, insets, Collections.singletonList(this.animation));
    }
}

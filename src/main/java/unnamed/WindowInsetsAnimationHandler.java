/*
 * Receives window insets for a view and turns each change of an inset type into a compat insets
 * animation driven by a ValueAnimator from 0 to 1. lastInsets holds the previous state. Each call
 * compares the previous and new insets type by type, builds a ViewAnimationHolder, and defers the
 * start to the next pre-draw. Progress is handled by AnimationUpdateListener and the end by
 * InsetsAnimationEndListener. Every path still forwards the raw insets through
 * ViewAnimationUtils.dispatchInsets, so normal inset handling continues while the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;
import java.util.WeakHashMap;

// Per-view listener that animates changes of the window insets.
public final class WindowInsetsAnimationHandler implements View.OnApplyWindowInsetsListener {

    public final InsetsAnimationCallback listener;

    public WindowInsetsCompat lastInsets;

    public WindowInsetsAnimationHandler(View view, InsetsAnimationCallback callback) {
        WindowInsetsCompat savedInsets;
        this.listener = callback;
        WeakHashMap registry = ViewCompatUtils.viewMap;
        // This is null while the view is not attached, and then lastInsets starts as null.
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
        if (rootInsets != null) {
            // Copy the root insets through the builder matching the running API level.
            int sdk = Build.VERSION.SDK_INT;
            savedInsets = new WindowInsetsCompat.Builder(rootInsets).build();
        } else {
            savedInsets = null;
        }
        this.lastInsets = savedInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout there is no on-screen state to animate from, so the insets are
        // only recorded and passed on.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
            return ViewAnimationUtils.dispatchInsets(view, windowInsets);
        }
        WindowInsetsCompat targetInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        WindowInsetsCompat windowInsetsCompat = targetInsets;
        if (this.lastInsets == null) {
            WeakHashMap registry = ViewCompatUtils.viewMap;
            this.lastInsets = ViewCompat.getRootWindowInsets(view);
        }
        if (this.lastInsets == null) {
            this.lastInsets = targetInsets;
            return ViewAnimationUtils.dispatchInsets(view, windowInsets);
        }
        InsetsAnimationCallback dispatch = ViewAnimationUtils.getDispatchedListener(view);
        // If the dispatched listener already holds exactly these insets, this call reflects the
        // animation's own update, and starting another animation would restart it.
        if (dispatch != null && Objects.equals(dispatch.mDispachedInsets, targetInsets)) {
            return ViewAnimationUtils.dispatchInsets(view, windowInsets);
        }
        int showTypes = 0;
        int hideTypes = 0;
        WindowInsetsCompat lastInsets = this.lastInsets;
        // Steps through the ten single-bit type flags 1, 2, 4 up to 512, one type at a time.
        for (int type = 1; type <= 512; type <<= 1) {
            Insets targetTypeInsets = windowInsetsCompat.getInsets(type);
            Insets lastTypeInsets = lastInsets.getInsets(type);
            boolean lastVisible = false;
            // A type counts as shown when some side grew and none shrank, and as hidden when some
            // side shrank and none grew. If no side changed, or sides moved both ways, the type is
            // ignored. For example, type 8 with bottom going from 0 to 840 sets bit 8 in
            // showTypes.
            boolean targetVisible = (targetTypeInsets.left > lastTypeInsets.left || targetTypeInsets.top > lastTypeInsets.top || targetTypeInsets.right > lastTypeInsets.right || targetTypeInsets.bottom > lastTypeInsets.bottom);
            if (targetTypeInsets.left < lastTypeInsets.left || targetTypeInsets.top < lastTypeInsets.top || targetTypeInsets.right < lastTypeInsets.right || targetTypeInsets.bottom < lastTypeInsets.bottom) {
                lastVisible = true;
            }
            if (targetVisible != lastVisible) {
                if (targetVisible) {
                    showTypes |= type;
                } else {
                    hideTypes |= type;
                }
            }
        }
        int typeMask = showTypes | hideTypes;
        // With no type shown or hidden, nothing animates, and the new insets simply become the
        // baseline.
        if (typeMask == 0) {
            this.lastInsets = targetInsets;
            return ViewAnimationUtils.dispatchInsets(view, windowInsets);
        }
        // Priority order: type 8 (the IME) appearing, then disappearing, then any type in mask 519
        // appearing, then disappearing. Otherwise no interpolator is used.
        Interpolator interpolator = (showTypes & 8) != 0 ? ViewAnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR : (hideTypes & 8) != 0 ? ViewAnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR : (showTypes & 519) != 0 ? ViewAnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR : (hideTypes & 519) != 0 ? ViewAnimationUtils.LINEAR_INTERPOLATOR : null;
        // The duration is 160 ms when the mask includes type 8, and 250 ms otherwise.
        ViewAnimationHolder insetsAnimation = new ViewAnimationHolder(typeMask, interpolator, (typeMask & 8) != 0 ? 160L : 250L);
        insetsAnimation.controller.setFraction(0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(insetsAnimation.controller.getDuration());
        Insets targetMsInsets = windowInsetsCompat.getInsets(typeMask);
        Insets lastMsInsets = lastInsets.getInsets(typeMask);
        // Lower bound is the per-side minimum and upper bound the per-side maximum of the old and
        // new insets. A bottom change from 0 to 840 gives a lower bound of 0 and an upper bound of
        // 840.
        BoundsCompat insetsAnimationCallback = new BoundsCompat(Insets.of(Math.min(targetMsInsets.left, lastMsInsets.left), Math.min(targetMsInsets.top, lastMsInsets.top), Math.min(targetMsInsets.right, lastMsInsets.right), Math.min(targetMsInsets.bottom, lastMsInsets.bottom)), Insets.of(Math.max(targetMsInsets.left, lastMsInsets.left), Math.max(targetMsInsets.top, lastMsInsets.top), Math.max(targetMsInsets.right, lastMsInsets.right), Math.max(targetMsInsets.bottom, lastMsInsets.bottom)));
        // Registers the animation with its target before the pre-draw. The pre-draw lets the view
        // lay out with the new insets, then sends the start callback with the bounds before the
        // animator's first frame.
        ViewAnimationUtils.startAnimation(view, insetsAnimation, targetInsets, false);
        animator.addUpdateListener(new AnimationUpdateListener(insetsAnimation, targetInsets, lastInsets, typeMask, view));
        animator.addListener(new InsetsAnimationEndListener(insetsAnimation, view));
        OneShotPreDrawListener.add(view, () -> { ViewAnimationUtils.dispatchStart(view, insetsAnimation, insetsAnimationCallback); animator.start(); });
        // Updated right away, so a change that arrives mid-animation is compared against this
        // target, not the older state.
        this.lastInsets = targetInsets;
        return ViewAnimationUtils.dispatchInsets(view, windowInsets);
    }
}

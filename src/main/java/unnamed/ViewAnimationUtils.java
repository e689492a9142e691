/*
 * Each stage of an insets animation (prepare, start, progress, end) walks the view tree
 * depth-first and reaches a view's callback through a view tag. interpolateInsets works out the
 * insets for a given fraction. A callback with dispatch mode 0 ends the walk below it.
 * startAnimation still stores the insets in every callback under that view, while the other three
 * methods skip the subtree entirely.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import java.util.List;

// The insets animation used below API 30, driven by the view itself, and its dispatch down the view tree.
public class ViewAnimationUtils extends AnimationBase {
    /**
     * Shared interpolator instances, each created once when the class loads.
     */
    public static final Interpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final Interpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();
    public static final Interpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    /**
     * Type mask, interpolator and duration go unchanged to AnimationBase.
     */
    public ViewAnimationUtils(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }

    /**
     * Calls the view's own default handler directly, so a listener set with
     * setOnApplyWindowInsetsListener is not consulted; only dispatchApplyWindowInsets does that.
     */
    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static InsetsAnimationCallback getDispatchedListener(View view) {
        // The tag holds the handler object, not the callback. Any other tag value, or no tag,
        // yields null, and that view is treated as having no callback.
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        return listener instanceof WindowInsetsAnimationHandler ? ((WindowInsetsAnimationHandler) listener).listener : null;
    }

    // Dispatch mode 0 (STOP) keeps a callback's subtree from seeing the event.
    public static void startAnimation(View view, ViewAnimationHolder animation, WindowInsetsCompat insets, boolean stopDispatch) {
        InsetsAnimationCallback callback = getDispatchedListener(view);
        if (callback != null) {
            // The insets are recorded even when stopDispatch is true. Only onPrepare is skipped
            // for views under a stopping ancestor.
            callback.mDispachedInsets = insets;
            if (!stopDispatch) {
                callback.onPrepare(animation);
                // The new flag goes only to this view's children. Siblings keep the value passed
                // in by the parent, so one child that stops does not affect the others.
                stopDispatch = callback.getDispatchMode() == 0;
            }
        }
        // Recursion always continues into children here, unlike the other dispatch methods, which
        // return early.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                startAnimation(group.getChildAt(i), animation, insets, stopDispatch);
            }
        }
    }

    public static void dispatchStart(View view, ViewAnimationHolder animation, BoundsCompat bounds) {
        InsetsAnimationCallback callback = getDispatchedListener(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            // Returning before the loop keeps the whole subtree from receiving onStart.
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    /**
     * Each callback gets the same insets and the same list of running animations; nothing is
     * recomputed per view.
     */
    public static void dispatchProgress(View view, WindowInsetsCompat insets, List<ViewAnimationHolder> running) {
        InsetsAnimationCallback callback = getDispatchedListener(view);
        if (callback != null) {
            callback.onProgress(insets, running);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), insets, running);
            }
        }
    }

    /**
     * Same pruning as dispatchStart: a mode-0 callback gets onEnd, but its descendants do not.
     */
    public static void dispatchEnd(View view, ViewAnimationHolder animation) {
        InsetsAnimationCallback callback = getDispatchedListener(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i), animation);
            }
        }
    }

    // The animated types move from start towards target by fraction; the other types keep target's insets.
    public static WindowInsetsCompat interpolateInsets(WindowInsetsCompat target, WindowInsetsCompat start, float fraction, int typeMask) {
        // Starting from target means any types outside the loop's range keep target's values.
        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(target);
        // Visits the nine single-bit types 1, 2, 4, … 256.
        for (int type = 1; type <= 256; type <<= 1) {
            Insets to = target.getInsets(type);
            if ((typeMask & type) == 0) {
                builder.setInsets(type, to);
                continue;
            }
            Insets from = start.getInsets(type);
            // Weights the distance still left to travel. Fraction 0 gives start's insets and
            // fraction 1 gives target's.
            float rest = 1.0f - fraction;
            // Adding 0.5 before truncating rounds non-negative values to the nearest int. For
            // example, from.bottom 0, to.bottom 800 and fraction 0.25 give 800 − 800 × 0.75 + 0.5
            // = 200.5, which becomes 200.
            builder.setInsets(type, Insets.of(
                    (int) (to.left + (from.left - to.left) * rest + 0.5f),
                    (int) (to.top + (from.top - to.top) * rest + 0.5f),
                    (int) (to.right + (from.right - to.right) * rest + 0.5f),
                    (int) (to.bottom + (from.bottom - to.bottom) * rest + 0.5f)));
        }
        return builder.build();
    }
}

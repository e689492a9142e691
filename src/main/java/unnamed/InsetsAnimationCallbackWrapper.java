/*
 * Adapts platform window-insets animation callbacks to an InsetsAnimationCallback, which receives
 * ViewAnimationHolder wrappers instead of platform objects. The wrappers map ties each platform
 * animation to one holder: wrapperFor creates it on first use and onEnd drops it. This way
 * onPrepare, onStart, onProgress and onEnd for one animation all see the same holder. onProgress
 * refreshes each holder's fraction before dispatching, and onStart converts the compat bounds the
 * callback returns back into platform bounds.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {
    /**
     * Read-only view over animations, so it always shows whatever onProgress last put in that
     * list.
     */
    public List<ViewAnimationHolder> unmodifiableAnimations;
    public final InsetsAnimationCallback callback;
    public ArrayList<ViewAnimationHolder> animations;
    public final HashMap<WindowInsetsAnimation, ViewAnimationHolder> wrappers;

    public InsetsAnimationCallbackWrapper(InsetsAnimationCallback insetsAnimationCallback) {
        // The platform dispatch mode is taken from the wrapped compat callback.
        super(insetsAnimationCallback.getDispatchMode());
        wrappers = new HashMap<>();
        callback = insetsAnimationCallback;
    }

    public ViewAnimationHolder wrapperFor(WindowInsetsAnimation windowInsetsAnimation) {
        ViewAnimationHolder viewAnimationHolder = wrappers.get(windowInsetsAnimation);
        if (viewAnimationHolder == null) {
            viewAnimationHolder = new ViewAnimationHolder(0, null, 0L);
            viewAnimationHolder.impl = new InsetsAnimationCompat(windowInsetsAnimation);
            wrappers.put(windowInsetsAnimation, viewAnimationHolder);
        }
        return viewAnimationHolder;
    }

    public void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        callback.onEnd(wrapperFor(windowInsetsAnimation));
        // Removal comes after the callback so the callback still gets the existing holder; a later
        // event for the same animation would get a fresh one.
        wrappers.remove(windowInsetsAnimation);
    }

    public void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        callback.onPrepare(wrapperFor(windowInsetsAnimation));
    }

    public WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
        if (animations == null) {
            // The list is created once, sized from the first frame's list, and later frames clear
            // and refill it, so a list kept by the callback changes under it.
            animations = new ArrayList(list.size());
            unmodifiableAnimations = Collections.unmodifiableList(animations);
        } else {
            animations.clear();
        }
        // Walks backwards, so holders come out reversed: a platform list [a, b] yields [holder of
        // b, holder of a].
        for (int i = list.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation windowInsetsAnimation = list.get(i);
            ViewAnimationHolder wrapperFor = wrapperFor(windowInsetsAnimation);
            // Fraction is copied from the platform animation on every frame so the compat wrapper
            // reports the current progress.
            wrapperFor.impl.setFraction(windowInsetsAnimation.getFraction());
            animations.add(wrapperFor);
        }
        return callback.onProgress(WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null), unmodifiableAnimations).toWindowInsets();
    }

    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        BoundsCompat boundsCompat = callback.onStart(wrapperFor(windowInsetsAnimation), BoundsCompat.toBoundsCompat(bounds));
        BoundsFactory.ensureSupported();
        return BoundsFactory.createBounds(boundsCompat.getLowerBound().toPlatformInsets(), boundsCompat.getUpperBound().toPlatformInsets());
    }
}

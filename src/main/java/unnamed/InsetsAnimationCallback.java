/*
 * Base callback for window insets animations. Subclasses must supply onProgress, while onPrepare
 * and onEnd default to doing nothing and onStart passes the given bounds through unchanged.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

// Receives a view's insets animations: prepare, start (may narrow the bounds), each frame, end.
public abstract class InsetsAnimationCallback {
    public final int dispatchMode;
    public WindowInsetsCompat mDispachedInsets;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public final int getDispatchMode() {
        return this.dispatchMode;
    }

    public void onPrepare(ViewAnimationHolder animation) {
    }

    public BoundsCompat onStart(ViewAnimationHolder animation, BoundsCompat bounds) {
        return bounds;
    }

    /**
     * Called with the current insets and every running animation. It must return insets, which
     * this base never supplies itself.
     */
    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<ViewAnimationHolder> runningAnimations);

    public void onEnd(ViewAnimationHolder animation) {
    }
}

/*
 * Adapts a platform Animatable2 callback to an androidx Animatable2Compat callback, passing start
 * and end events with the same Drawable straight to the wrapped listener.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimatableCallbackAdapter extends Animatable2.AnimationCallback {
    /**
     * Gets every forwarded event; it is fixed at construction and never replaced.
     */
    public final Animatable2Compat.AnimationCallback listener;

    public AnimatableCallbackAdapter(Animatable2Compat.AnimationCallback animationListener) {
        this.listener = animationListener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onAnimationStart(drawable);
    }
}

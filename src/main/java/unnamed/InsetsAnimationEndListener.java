package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// At the animator's end: fraction 1, then the end is dispatched down the view tree.
public final class InsetsAnimationEndListener extends AnimatorListenerAdapter {
    public final ViewAnimationHolder animation;
    public final View view;

    public InsetsAnimationEndListener(ViewAnimationHolder animation, View view) {
        this.animation = animation;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animation.impl.setFraction(1.0f);
        ViewAnimationUtils.dispatchEnd(this.view, this.animation);
    }
}

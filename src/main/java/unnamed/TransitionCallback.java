package unnamed;

import java.util.ArrayList;

public final class TransitionCallback extends AnimatorContainerBase {
    public final TransitionHelper transitionHelper;
    public final Object enterTransition;
    public final ArrayList enteringViews;
    public final Object exitTransition;
    public final ArrayList exitingViews;

    public TransitionCallback(TransitionHelper transitionHelper, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews) {
        this.transitionHelper = transitionHelper;
        this.enterTransition = enterTransition;
        this.enteringViews = enteringViews;
        this.exitTransition = exitTransition;
        this.exitingViews = exitingViews;
    }

    @Override
    public final void onTransitionEnd(AnimatorContainer animatorContainer) {
        animatorContainer.removeListener(this);
    }

    @Override
    public final void onTransitionStart(AnimatorContainer animatorContainer) {
        Object obj = this.enterTransition;
        TransitionHelper helper = this.transitionHelper;
        if (obj != null) {
            helper.replaceTargets(obj, this.enteringViews, null);
        }
        if (this.exitTransition != null) {
            helper.replaceTargets(this.exitTransition, this.exitingViews, null);
        }
    }
}

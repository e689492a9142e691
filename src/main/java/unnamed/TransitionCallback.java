/*
 * Transition listener that, when a transition starts, calls replaceTargets on the enter and exit
 * transitions with their view lists and null as the new targets, skipping either one that is null.
 * It removes itself when the transition ends.
 */
package unnamed;

import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

public final class TransitionCallback extends TransitionListenerAdapter {
    public final FragmentTransitionSupport transitionHelper;
    public final Object enterTransition;
    public final ArrayList enteringViews;
    public final Object exitTransition;
    public final ArrayList exitingViews;

    public TransitionCallback(FragmentTransitionSupport transitionHelper, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews) {
        this.transitionHelper = transitionHelper;
        this.enterTransition = enterTransition;
        this.enteringViews = enteringViews;
        this.exitTransition = exitTransition;
        this.exitingViews = exitingViews;
    }

    @Override
    public final void onTransitionEnd(Transition animatorContainer) {
        // Removing the listener here stops a reused transition from replacing targets again when
        // it next starts.
        animatorContainer.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition animatorContainer) {
        Object obj = this.enterTransition;
        FragmentTransitionSupport helper = this.transitionHelper;
        // The enter and exit transitions are checked separately, so one of them may be null while
        // the other is still processed.
        if (obj != null) {
            helper.replaceTargets(obj, this.enteringViews, null);
        }
        if (this.exitTransition != null) {
            helper.replaceTargets(this.exitTransition, this.exitingViews, null);
        }
    }
}

/*
 * Adapts a Runnable to a transition listener that runs it when a transition ends; the other four
 * callbacks do nothing.
 */
package unnamed;

import androidx.transition.Transition;

public final class RunnableTransitionListener implements Transition.TransitionListener {

    public final Runnable endAction;

    public RunnableTransitionListener(final Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Runs on every end callback, so a listener attached to several transitions runs the
        // action once per end.
        endAction.run();
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}

package unnamed;

/**
 * Only the end of a transition does anything; cancel, pause, resume and start are ignored.
 */
public final class RunnableTransitionListener implements TransitionCallbacks {

    public final Runnable endAction;

    public RunnableTransitionListener(final Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onTransitionCancel(AnimatorContainer transition) {
    }

    @Override
    public final void onTransitionEnd(AnimatorContainer transition) {
        // endAction is called without a null check, so it must be set.
        endAction.run();
    }

    @Override
    public final void onTransitionPause(AnimatorContainer transition) {
    }

    @Override
    public final void onTransitionResume(AnimatorContainer transition) {
    }

    @Override
    public final void onTransitionStart(AnimatorContainer transition) {
    }
}

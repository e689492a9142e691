/*
 * Animation callbacks for an action bar view. Start makes the owner visible and clears the cancel
 * flag, and cancel sets that flag. End does nothing after a cancel; otherwise it clears the
 * owner's current animation and applies the visibility held in index.
 */
package unnamed;

import androidx.annotation.NonNull;

/** A helper class to correctly keep track of animations being cancelled. */
public final class CancelAwareAnimatorListener implements AnimationCallbacks {

    @NonNull public final AbstractActionBarView owner;
    public boolean isCancelled;
    @Override
    public final void onAnimationStart() {
        AbstractActionBarView.makeVisible(owner);
        isCancelled = false;
    }

    @Override
    public final void onAnimationCancel() {
        isCancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        if (isCancelled) {
            return;
        }

        owner.currentAnimation = null;
        AbstractActionBarView.setVisibilityOf(owner, index);
    }

    public CancelAwareAnimatorListener(@NonNull AbstractActionBarView owner) {
        this.owner = owner;
        this.isCancelled = false;
    }
    /**
     * Visibility value passed to setVisibilityOf when an animation ends without being cancelled.
     */
    public int index;
}

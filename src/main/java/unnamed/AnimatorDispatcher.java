/*
 * Routes Animator start, end and cancel events to one target object, choosing the behaviour by the
 * integer kind fixed at construction and casting the target to the type that kind expects. Kind 0
 * resets two ActionBarOverlayLayout fields, kind 1 fans events out to an AnimatedDrawable's
 * callbacks, kinds 2 and 3 update refresh-layout state after an animation, kind 4 ends an
 * AnimatorContainer, and kind 5 and any other end event go to AnimationCallbacks. If a target does
 * not match its kind, the cast throws ClassCastException when the event arrives, not at
 * construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final  class AnimatorDispatcher extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    /**
     * Always selects kind 5, so start, end and cancel all go to the given AnimationCallbacks; the
     * view argument is not stored.
     */
    public AnimatorDispatcher(AnimationCallbacks callbacks, View view) {
        this.kind = 5;
        this.target = callbacks;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int currentKind = this.kind;
        switch(currentKind) {
            case 1:
                AnimatedDrawable drawable = (AnimatedDrawable)this.target;
                // Iterates over a copy, so a callback that registers or unregisters callbacks
                // during dispatch does not disturb this loop.
                ArrayList callbacks = new ArrayList(drawable.animationCallbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    ((DrawableAnimationCallback)callbacks.get(i)).onAnimationStart(drawable);
                }
                return;
            case 5:
                ((AnimationCallbacks)this.target).onAnimationStart();
                return;
            // Kinds with no start handling fall through to AnimatorListenerAdapter, whose methods
            // do nothing.
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int currentKind = this.kind;
        switch(currentKind) {
            // Both end and cancel clear w and set j to false, so an interrupted animation leaves
            // the layout in the same state as a finished one.
            case 0:
                ((ActionBarOverlayLayout)this.target).w = null;
                ((ActionBarOverlayLayout)this.target).j = false;
                return;
            case 1:
                AnimatedDrawable drawable = (AnimatedDrawable)this.target;
                ArrayList callbacks = new ArrayList(drawable.animationCallbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    ((DrawableAnimationCallback)callbacks.get(i)).onAnimationEnd(drawable);
                }

                return;
            case 2:
                // A zero-duration animator skips all of this; a null animator still runs it.
                if (animator == null || animator.getDuration() != 0L) {
                    ((SmartRefreshLayout)this.target).s1 = null;
                    if (((SmartRefreshLayout)this.target).b == 0) {
                        RefreshState state = ((SmartRefreshLayout)this.target).j1;
                        RefreshState none = RefreshState.None;
                        // Example: b is 0 and j1 is a state that is neither None, finishing nor
                        // opening; the layout returns to None and the vice-state sync below is
                        // skipped by the break.
                        if (state != none && !((SmartRefreshLayout)this.target).j1.finishing && !((SmartRefreshLayout)this.target).j1.opening) {
                            ((SmartRefreshLayout)this.target).q(RefreshState.None);
                            break;
                        }
                    }

                    // Otherwise the vice state k1 is brought in line with j1 only when the two
                    // differ.
                    if (((SmartRefreshLayout)this.target).j1 != ((SmartRefreshLayout)this.target).k1) {
                        ((SmartRefreshLayout)this.target).setViceState(((SmartRefreshLayout)this.target).j1);
                    }
                }
                break;
            case 3:
                // The target is a TaskHolder, and its task field must hold a RefreshLoadTask.
                RefreshLoadTask task = (RefreshLoadTask)((TaskHolder)this.target).task;
                if (animator == null || animator.getDuration() != 0L) {
                    task.layout.o1 = false;
                    if (task.shouldFinish) {
                        task.layout.s(true);
                    }

                    // Only a layout still in LoadFinish is reset to None, so a state change made
                    // in the meantime is kept.
                    if (task.layout.j1 == RefreshState.LoadFinish) {
                        task.layout.q(RefreshState.None);
                    }
                }
                break;
            case 4:
                ((AnimatorContainer)this.target).end();
                // Detaches itself after ending the container, so a later run of the same animator
                // does not end it again.
                animator.removeListener(this);
                break;
            // Reached for kind 5 and every kind above 5.
            default:
                ((AnimationCallbacks)this.target).onAnimationEnd();
        }

    }

    @Override
    public void onAnimationCancel(Animator animator) {
        int currentKind = this.kind;
        switch(currentKind) {
            case 0:
                ((ActionBarOverlayLayout)this.target).w = null;
                ((ActionBarOverlayLayout)this.target).j = false;
                break;
            case 5:
                ((AnimationCallbacks)this.target).onAnimationCancel();
                break;
            // Every kind except 0 and 5 ignores cancellation.
            default:
                super.onAnimationCancel(animator);
        }

    }

    /**
     * Accepts any kind and target pair without checking; the pairing is only tested when an event
     * casts the target.
     */
    public AnimatorDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

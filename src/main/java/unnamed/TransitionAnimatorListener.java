/*
 * Animator listener with two behaviours, chosen by the constructor used. With a container and a
 * list (mode 0), it adds each started animator to the container's current set, and on end removes
 * it from both the list and that set. With a view holder and a view (mode 1), it sets the
 * strategy's progress to 1 when the animation ends, then notifies ViewAnimationUtils for the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
  public final int mode;

  /**
   * Holds the AnimatorContainer in mode 0 and the View in mode 1, while primary holds the
   * AnimatorList or ViewAnimationHolder.
   */
  public final Object secondary;

  public final Object primary;

  public TransitionAnimatorListener(AnimatorContainer animatorContainer, AnimatorList animatorList) {
    mode = 0;
    this.secondary = animatorContainer;
    this.primary = animatorList;
  }

  public TransitionAnimatorListener(ViewAnimationHolder viewAnimationHolder, View view) {
    mode = 1;
    this.primary = viewAnimationHolder;
    this.secondary = view;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    switch (mode) {
      case 0:
        {
          ((AnimatorList) primary).remove(animation);
          ((AnimatorContainer) secondary).mCurrentAnimators.remove(animation);
          return;
        }
      default:
        {
          ViewAnimationHolder viewAnimationHolder = (ViewAnimationHolder) primary;
          viewAnimationHolder.strategy.setProgress(1.0f);
          ViewAnimationUtils.notifyEnd(viewAnimationHolder, (View) secondary);
        }
    }
  }

  @Override
  public void onAnimationStart(Animator animation) {
    switch (mode) {
      case 0:
        {
          ((AnimatorContainer) secondary).mCurrentAnimators.add(animation);
          return;
        }
      default:
        super.onAnimationStart(animation);
    }
  }
}

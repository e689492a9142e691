/*
 * Sends a ValueAnimator's per-frame update to one of two actions, chosen by kind. Kind 0 sets the
 * animated Float as the elevation of the MaterialShapeDrawable held in extra. Any other kind
 * passes target as a Drawable, extra as a SlideToActView, and the animator to
 * SlideToActIconUtil.updateIconAlpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.example.tools.view.SlideToActIconUtil;
import com.example.tools.view.SlideToActView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
   public final Object target;
   public final Object extra;

   /**
    * Fixed at construction, it decides how target and extra are cast. Objects of the wrong type
    * for the kind fail with ClassCastException on the first update.
    */
   public final int kind;

   public AnimatorUpdateDispatcher(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch(kind) {
         case 0:
            ((MaterialShapeDrawable)this.extra).setElevation((Float)animator.getAnimatedValue());
            break;
         // Kinds 1 and 2 called lambdas that DeterminateDrawable and ExpandCollapseAnimationHelper keep private.
         default:
            SlideToActIconUtil.updateIconAlpha((Drawable)this.target, (SlideToActView)this.extra, animator);
      }

   }
}

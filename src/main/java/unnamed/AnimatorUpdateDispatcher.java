package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.example.tools.view.SlideToActIconUtil;
import com.example.tools.view.SlideToActView;

/**
 * Every kind updates the slide icon.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
   public final Object target;
   public final Object extra;

   public final int kind;

   public AnimatorUpdateDispatcher(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // A kind paired with mismatched target or extra types throws ClassCastException at the first
      // update.
      // Kinds 0-2 were Material's own animator lambdas, which the library keeps itself.
      switch(kind) {
         default:
            SlideToActIconUtil.updateIconAlpha((Drawable)this.target, (SlideToActView)this.extra, animator);
      }

   }
}

/*
 * Margin layout params with an added gravity (default 0) and an extra int. Only the copy
 * constructor that takes another ExtendedLayoutParams carries gravity over; the other constructors
 * leave it at 0, and none of them copies extra.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
   public int extra;
   public int gravity = 0;

   public ExtendedLayoutParams(int width, int height) {
      super(width, height);
   }

   public ExtendedLayoutParams(ExtendedLayoutParams source) {
      super(source);
      this.gravity = source.gravity;
   }

   public ExtendedLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }
}

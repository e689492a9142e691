/*
 * Abstract view binding for a sheet layout. It holds final references to the sheet's container,
 * rows, icons, scroll area and title, all assigned once in the constructor. The root view goes to
 * the BaseViewHolder2 superclass with a null first argument and 0 as the last.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public abstract class SheetLayoutBinding extends BaseViewHolder2 {
   public final LinearLayout actionRow;
   public final LinearLayout bottomRow;
   public final LinearLayout contentRow;
   public final LinearLayout footerRow;
   public final LinearLayout headerRow;
   public final ImageView iconEnd;
   public final ImageView iconStart;
   public final LinearLayout container;
   public final LinearLayout panel;
   public final NestedScrollView scrollArea;
   public final TextView titleText;

   /**
    * The argument order differs from the field order: container, the start and end icons, the
    * header and footer rows, scroll area, title, then the action, content and bottom rows and the
    * panel. Callers must pass views in this order.
    */
   public SheetLayoutBinding(View view, LinearLayout container, ImageView iconStart, ImageView iconEnd, LinearLayout headerRow, LinearLayout footerRow, NestedScrollView scrollArea, TextView titleText, LinearLayout actionRow, LinearLayout contentRow, LinearLayout bottomRow, LinearLayout panel) {
      super(null, view, 0);
      this.container = container;
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.headerRow = headerRow;
      this.footerRow = footerRow;
      this.scrollArea = scrollArea;
      this.titleText = titleText;
      this.actionRow = actionRow;
      this.contentRow = contentRow;
      this.bottomRow = bottomRow;
      this.panel = panel;
   }
}

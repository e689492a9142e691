/*
 * Shows a MenuBuilder as a popup anchored to a view, choosing the popup kind from the display's
 * smallest real dimension. showAt builds or reuses the popup through getPopup, applies the title
 * and optional offsets, then shows it. The callback, gravity and forceShowIcon fields are copied
 * into the popup only when it is built. Changes to them therefore reach the screen only after
 * dismiss lets a new popup be built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Builds its menu popup lazily and reuses it until dismiss() drops it. The next call to getPopup()
 * then builds a fresh one. Wide displays get the cascading popup, narrow ones the standard one.
 */
public class MenuPopupHelper {
   public final Context context;
   public final MenuBuilder menu;
   public final boolean overflowOnly;
   public final int defStyleAttr;
   public PopupCallback callback;
   public View anchorView;
   public MenuPopup popup;
   public PopupWindow.OnDismissListener dismissListener;
   /**
    * 8388611 is Gravity.START, so the popup aligns to the anchor's start edge unless changed.
    */
   public int gravity = 8388611;
   public final MenuPopupListener menuDismissListener = new MenuPopupListener(this);
   public boolean forceShowIcon;

   
   public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int defStyleAttr, int defStyleRes) {
      this.context = context;
      this.menu = menu;
      this.anchorView = anchorView;
      this.overflowOnly = overflowOnly;
      this.defStyleAttr = defStyleAttr;
   }

   public final MenuPopup getPopup() {
      if(this.popup == null) {
         Context context = this.context;
         Display display = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
         Point point = new Point();
         // getRealSize includes system bars, so the comparison uses the full physical screen in
         // pixels.
         display.getRealSize(point);
         MenuPopup popup = null;
         // For a 1080 by 2340 pixel display, the smaller side, 1080, is compared with the
         // cascading-menu minimum width resource.
         if(Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(Dimens.abc_cascading_menus_min_smallest_width)) {
            popup = new CascadingMenuPopup(this.context, this.anchorView, this.defStyleAttr, this.overflowOnly);
         } else {
            popup = new StandardMenuPopup(this.context, this.menu, this.anchorView, this.defStyleAttr, this.overflowOnly);
         }

         // The cascading popup is not given the menu in its constructor, so addMenu here supplies
         // it for both kinds.
         popup.addMenu(this.menu);
         popup.setOnDismissListener(this.menuDismissListener);
         popup.setAnchorView(this.anchorView);
         popup.setCallback(this.callback);
         popup.setForceShowIcon(this.forceShowIcon);
         popup.setGravity(this.gravity);
         this.popup = popup;
      }

      return this.popup;
   }

   public final boolean isShowing() {
      Showable popup = this.popup;
      return popup != null && popup.isShowing();
   }

   public void dismiss() {
      // A showing popup is closed first; its dismiss listener comes back here to drop it.
      if(this.isShowing()) {
         this.popup.dismiss();
         return;
      }
      this.popup = null;
      if(this.dismissListener != null) {
         this.dismissListener.onDismiss();
      }

   }

   public final void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
      MenuPopup popup = this.getPopup();
      popup.setShowTitle(showTitle);
      if(useOffsets) {
         // Masking with 7 keeps the horizontal gravity, and 5 is Gravity.RIGHT, which START also
         // resolves to under a right-to-left layout. In that case x moves left by the anchor
         // width: 100 with a 40-pixel anchor becomes 60.
         if((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
            x -= this.anchorView.getWidth();
         }

         popup.setHorizontalOffset(x);
         popup.setVerticalOffset(y);
         // half of a 48dp square centred on the touch point
         int halfSize = (int)(this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
         // With density 2.0, halfSize is 48, so x 60 and y 200 give bounds 12, 152, 108, 248.
         popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
      }

      popup.show();
   }
}

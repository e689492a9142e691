/*
 * Sends each view click to one of four behaviours, chosen by the type given at construction, and
 * casts the shared target to the class that behaviour expects. Type 0 runs a ClickAction and type
 * 1 handles dialog buttons on a ToolbarState. Type 2 collapses a Toolbar's action view, and any
 * other type handles clicks on an SDK container's views. If the type and target do not match, the
 * click fails with a ClassCastException.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.m.c0.d;
import com.alipay.sdk.m.c0.e;

public final class ClickDispatcher implements View.OnClickListener {

   public final Object target;

   public final int type;


   public ClickDispatcher(final Object target, final int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(final View view) {
      switch (type) {
         case 0:
            ((ClickAction) this.target).perform();
            return;
         case 1:
            Message click = null;
            final ToolbarState toolbar = (ToolbarState) this.target;
            // Message.obtain sends a copy, so the stored message stays usable for later clicks. A
            // button with no message sends nothing here but still reaches the handler message
            // below.
            if (view != toolbar.positiveButton || null == toolbar.positiveMessage) {
               if (view == toolbar.negativeButton && null != toolbar.negativeMessage) {
                  click = Message.obtain(toolbar.negativeMessage);
               }
               else if (view == toolbar.neutralButton && null != toolbar.neutralMessage) {
                  click = Message.obtain(toolbar.neutralMessage);
               }
            }
            else {
               click = Message.obtain(toolbar.positiveMessage);
            }

            if (null != click) {
               click.sendToTarget();
            }
            // This is posted on every type-1 click, whether or not a button message was sent.
            toolbar.handler.obtainMessage(1, toolbar.dialog).sendToTarget();
            return;
         case 2:
            final Toolbar toolbarWidget = (Toolbar) this.target;
            toolbarWidget.collapseActionView();
            return;
         default:
            final e container = (e) this.target;
            final e.h clickTarget = container.i;
            // A null i does nothing, and the view stays enabled.
            if (clickTarget != null) {
               // The view is disabled and then re-enabled by a runnable posted 256 ms later, so
               // repeat clicks in that span are ignored.
               view.setEnabled(false);
               e.m.postDelayed(() -> view.setEnabled(true), 256L);
               final e container2 = (e) this.target;
               if (view == container2.a) {
                  final d sdkContainer = (d) clickTarget;
                  synchronized (sdkContainer) {
                     sdkContainer.i();
                     return;
                  }
               }
               // Only the view in field c reloads the web view and hides the refresh button with
               // View.INVISIBLE, under the same lock. Other views stop after the debounce.
               if (view != container2.c) {
                  return;
               } else {
                  synchronized (((d) clickTarget)) {
                     container2.getWebView().reload();
                     container2.getRefreshButton().setVisibility(4);
                  }
               }
            }
            return;
      }
   }

}

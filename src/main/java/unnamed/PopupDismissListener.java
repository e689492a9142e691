/*
 * When the popup is dismissed, removes the layout listener from the anchor view's ViewTreeObserver
 * so the global layout callback stops once the popup is gone.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupMenuHost owner;
    public final PopupLayoutListener layoutListener;

    public PopupDismissListener(PopupMenuHost owner, PopupLayoutListener layoutListener) {
        this.owner = owner;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        // The anchor is read from the owner at dismiss time, and removal is skipped when the
        // observer is null.
        final ViewTreeObserver viewTreeObserver = owner.shownAnchorView.getViewTreeObserver();

        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}

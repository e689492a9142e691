/*
 * Implements the ActionDelegate popup operations for three kinds of view, chosen by kind: 0 is an
 * ActionMenuItemView, 1 an OverflowButton, and any other value an ActivityChooserView. getPopup
 * returns the view's current popup or null, performAction runs the view's action, and tryShow
 * opens it. The item-view constructor fixes kind 0, while the other takes kind explicitly. The
 * casts assume the view matches its kind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActivityChooserView;

public final class ViewActionDelegate extends ActionDelegate {
    public final int kind;
    public final View view;

    /**
     * The item view serves as both the anchor and the view.
     */
    public ViewActionDelegate(ActionMenuItemView itemView) {
        super(itemView);
        this.kind = 0;
        this.view = itemView;
    }

    @Override
    public final Showable getPopup() {
        switch (this.kind) {
            case 0:
                ActionMenuItemView itemView = (ActionMenuItemView)this.view;
                PopupCallback callback = itemView.f;
                if (callback != null) {
                    // Follows the callback's presenter to its helper; a missing helper means no
                    // popup.
                    PopupHelper helper = ((MenuPopupCallback) callback).presenter.u;
                    if (helper == null) {
                        return null;
                    }
                    return helper.getPopup();
                }
                return null;
            case 1:
                androidx.appcompat.widget.b presenter = ((OverflowButton) this.view).presenter;
                if (presenter.t == null) {
                    return null;
                }
                return presenter.t.getPopup();
            default:
                return ((ActivityChooserView)this.view).getListPopupWindow();
        }
    }

    @Override
    public final boolean performAction() {
        switch (this.kind) {
            case 0:
                ActionMenuItemView anchor = (ActionMenuItemView)this.view;
                ItemInvoker invoker = anchor.d;
                // Succeeds only if the item was invoked and a popup is now showing.
                if (invoker == null || !invoker.invokeItem(anchor.a)) {
                    return false;
                }
                Showable showable = this.getPopup();
                if (showable != null && showable.isShowing()) {
                    return true;
                }
                return false;
            // Always reports success after calling d on the presenter.
            case 1:
                ((OverflowButton) this.view).presenter.d();
                return true;
            default:
                ActivityChooserView chooser = (ActivityChooserView) this.view;
                // Fails only when b() is false and k is set, logging the hint.
                if (!chooser.b() && chooser.k) {
                    DebugLog2.i("No data model. Did you call #setDataModel?");
                    return false;
                }
                return true;
        }
    }

    @Override
    public boolean tryShow() {
        switch (this.kind) {
            case 1:
                androidx.appcompat.widget.b presenter = ((OverflowButton) this.view).presenter;
                // When presenter.v is already set, returns false without calling b().
                if (presenter.v != null) {
                    return false;
                }
                presenter.b();
                return true;
            case 2:
                ((ActivityChooserView) this.view).a();
                return true;
            // Kind 0 and any kind above 2 fall back to the superclass, unlike getPopup, which
            // treats every kind above 1 as an ActivityChooserView.
            default:
                return super.tryShow();
        }
    }

    /**
     * The switches cast view; the anchor goes only to the superclass.
     */
    public ViewActionDelegate(View view, View anchor, int kind) {
        super(anchor);
        this.kind = kind;
        this.view = view;
    }
}

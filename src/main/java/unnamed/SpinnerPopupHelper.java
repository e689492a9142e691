/*
 * Lets a touch that starts on the anchor view open a spinner's list popup and keep passing the
 * gesture into it. It does this by giving ForwardingListener the popup and clicking the spinner
 * when forwarding starts.
 */
package unnamed;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ForwardingListener;
import androidx.appcompat.widget.ListPopupWindow;

public final class SpinnerPopupHelper extends ForwardingListener {

    public final AppCompatSpinner spinner;

    public final ListPopupWindow popup;

    public SpinnerPopupHelper(AppCompatSpinner appCompatSpinner, AppCompatSpinner anchor, ListPopupWindow adapterClickCallback) {
        // The base listener watches the anchor view for touches, while the spinner is kept
        // separately so it can be clicked.
        super(anchor);
        this.spinner = appCompatSpinner;
        this.popup = adapterClickCallback;
    }

    @Override // unnamed.PopupTouchForwarder
    public final ShowableListMenu getPopup() {
        return this.popup;
    }

    @Override // unnamed.PopupTouchForwarder
    public final boolean onForwardingStarted() {
        AppCompatSpinner appCompatSpinner = this.spinner;
        // The spinner is clicked to show the popup only when the popup is hidden. True is returned
        // in both cases, so forwarding goes ahead either way.
        if (!this.popup.isShowing()) {
            appCompatSpinner.performClick();
            return true;
        }
        return true;
    }
}

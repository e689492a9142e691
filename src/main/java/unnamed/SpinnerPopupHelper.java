package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerPopupHelper extends PopupTouchForwarder {

    public final AppCompatSpinner spinner;

    public final SpinnerDropdown popup;

    public SpinnerPopupHelper(AppCompatSpinner appCompatSpinner, AppCompatSpinner anchor, SpinnerDropdown adapterClickCallback) {
        super(anchor);
        this.spinner = appCompatSpinner;
        this.popup = adapterClickCallback;
    }

    @Override // unnamed.PopupTouchForwarder
    public final Showable getPopup() {
        return this.popup;
    }

    /**
     * Shows the spinner's popup when a forwarded drag begins, with the spinner's text direction
     * and alignment. It returns true even when the popup is already showing, so forwarding
     * continues.
     */
    @Override // unnamed.PopupTouchForwarder
    public final boolean onForwardingStarted() {
        AppCompatSpinner appCompatSpinner = this.spinner;
        if (!appCompatSpinner.getInternalPopup().isShowing()) {
            appCompatSpinner.mPopup.show(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
            return true;
        }
        return true;
    }
}

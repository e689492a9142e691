/*
 * Runs one of three view actions chosen by kind, so the action can be posted as a Runnable:
 * request a new layout, focus the view and show the keyboard, or only show the soft keyboard.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.internal.ViewUtils;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.view.requestLayout();
                return;
            case 1:
                ViewUtils.requestFocusAndShowKeyboard(this.view);
                return;
            // Any kind other than 0 or 1 lands here, so only three distinct actions exist.
            default:
                // Shows the soft keyboard for the view.
                InputMethodManager inputMethodManager = (InputMethodManager) this.view.getContext().getSystemService("input_method");
                inputMethodManager.showSoftInput(this.view, 0);
                return;
        }
    }
}

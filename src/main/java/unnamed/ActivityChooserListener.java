/*
 * Routes clicks, long clicks, list item clicks and popup dismissal for one ActivityChooserView
 * through a single listener that holds that view. Each click handler compares the event's view
 * with the chooser's f and d fields to pick a branch. Any other view makes the handler throw
 * IllegalArgumentException. On dismissal it first calls the chooser's own dismiss listener, then
 * closes the menu it reaches through the chooser's provider and that provider's presenter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserListener implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener {
    public final ActivityChooserView chooserView;


    @Override
    public final void onClick(View view) {
        ActivityChooserView chooser = this.chooserView;
        ChooserAdapter adapter = chooser.a;
        // Only the chooser's f and d views are handled. The d branch reports that no data model
        // has been set.
        if (view == chooser.f) {
            chooser.a();
            adapter.getClass();
            throw null;
        } else if (view == chooser.d) {
            adapter.getClass();
            throw new IllegalStateException("No data model. Did you call #setDataModel?");
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void onDismiss() {
        ActivityChooserView chooser = this.chooserView;
        // The chooser's own dismiss listener runs before the menu is closed.
        PopupWindow.OnDismissListener dismissListener = chooser.j;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        ChooserProvider provider = chooser.g;
        if (provider != null) {
            // Any of provider, presenter or menu may be null. A missing link ends the chain
            // without closing anything.
            androidx.appcompat.widget.b presenter = provider.presenter;
            if (presenter != null) {
                MenuModel menu;
                menu = presenter.c;
                if (menu != null) {
                    menu.close(false);
                }
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View itemView, int position, long id) {
        ((ChooserAdapter) parent.getAdapter()).getClass();
        ActivityChooserView chooser = this.chooserView;
        chooser.a();
        chooser.a.getClass();
        throw null;
    }

    @Override
    public final boolean onLongClick(View view) {
        ActivityChooserView chooser = this.chooserView;
        // Long clicks are handled only for the f view, and every other view throws.
        if (view == chooser.f) {
            chooser.a.getClass();
            throw null;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public ActivityChooserListener(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }
}

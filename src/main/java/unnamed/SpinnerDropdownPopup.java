/*
 * Shows an AppCompatSpinner's choices as a single-choice AlertDialog instead of a dropdown. The
 * spinner supplies the adapter and prompt through the setters. show builds a new dialog each time,
 * with the current selection checked. A click sets the selection, fires the item-click listener if
 * there is one, and dismisses the dialog. Offset, width and background setters do nothing, so
 * offsets always read as 0 and the background as null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerDropdownPopup implements ListPopup, DialogInterface.OnClickListener {
    public ListAdapter adapter;
    public AlertDialog dialog;
    public CharSequence prompt;
    public final AppCompatSpinner spinner;

    public SpinnerDropdownPopup(AppCompatSpinner appCompatSpinner) {
        this.spinner = appCompatSpinner;
    }

    @Override
    public final int getHorizontalOffset() {
        return 0;
    }

    @Override
    public final int getVerticalOffset() {
        return 0;
    }

    @Override
    public final boolean isShowing() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        this.adapter = listAdapter;
    }

    @Override
    public final void show(int i, int i2) {
        // With no adapter, show does nothing, so setAdapter has to be called first.
        if (this.adapter != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.spinner.getPopupContext());
            CharSequence charSequence = this.prompt;
            if (charSequence != null) {
                dialogBuilder.setTitle(charSequence);
            }
            // Passing this as the listener sends item clicks to onClick.
            dialogBuilder.setSingleChoiceItems(this.adapter, this.spinner.getSelectedItemPosition(), this);
            AlertDialog create = dialogBuilder.create();
            this.dialog = create;
            // The two show arguments are applied to the dialog's list view, as text direction and
            // text alignment.
            View view = create.getListView();
            view.setTextDirection(i);
            view.setTextAlignment(i2);
            this.dialog.show();
        }
    }

    @Override
    public final void dismiss() {
        Dialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
            // Clearing the reference makes isShowing return false and makes a second dismiss do
            // nothing.
            this.dialog = null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdapterView appCompatSpinner = this.spinner;
        appCompatSpinner.setSelection(i);
        // The click is passed on with a null view and the adapter's id for that position, and only
        // when a listener is set.
        if (appCompatSpinner.getOnItemClickListener() != null) {
            appCompatSpinner.performItemClick(null, i, this.adapter.getItemId(i));
        }
        dismiss();
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
    }

    @Override
    public final void setVerticalOffset(int i) {
    }

    @Override
    public final void setHorizontalOffset(int i) {
    }

    @Override
    public final void setDropDownWidth(int i) {
    }

    @Override
    public final CharSequence getHintText() {
        return this.prompt;
    }

    @Override
    public final Drawable getBackground() {
        return null;
    }
}

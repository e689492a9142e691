/*
 * Handles a click on a dialog's list: it passes the dialog and the clicked position to the
 * configured click listener, then dismisses the dialog unless the list is single-choice, so a
 * single-choice dialog stays open after a pick.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams controller;
    public final ToolbarState dialogHolder;

    public DialogItemClickListener(DialogParams controller, ToolbarState dialogHolder) {
        this.controller = controller;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DialogParams params = this.controller;
        DialogInterface.OnClickListener onClickListener = params.onClickListener;
        ToolbarState toolbarState = this.dialogHolder;
        onClickListener.onClick(toolbarState.dialog, position);
        if (!params.isSingleChoice) {
            toolbarState.dialog.dismiss();
        }
    }
}

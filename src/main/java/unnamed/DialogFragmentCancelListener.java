/*
 * Forwards a dialog's cancel event to the DialogFragment's onCancel, passing the fragment's
 * current dialog rather than the interface the event arrived with.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogFragmentCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.DialogFragment dialogFragment;

    public DialogFragmentCancelListener(androidx.fragment.app.DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        androidx.fragment.app.DialogFragment fragment = this.dialogFragment;
        Dialog dialog = fragment.getDialog();
        // A fragment with no dialog attached drops the cancel.
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}

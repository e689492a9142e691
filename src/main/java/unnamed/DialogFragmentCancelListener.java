package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogFragmentCancelListener implements DialogInterface.OnCancelListener {
    public final androidx.fragment.app.i dialogFragment;

    public DialogFragmentCancelListener(androidx.fragment.app.i dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The cancel is passed on only while the fragment still holds a dialog. With no dialog it
        // is dropped.
        androidx.fragment.app.i fragment = this.dialogFragment;
        Dialog dialog = fragment.mDialog;
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}

/*
 * Shows a camera error in a dialog whose OK button or cancellation finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public class CameraPresenter {
    public final Activity activity;
    public boolean finishWhenClosed;

    public CameraPresenter(Activity activity) {
        this.activity = activity;
    }

    public void showError(String message) {
        // Skips the dialog when the activity is already finishing.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .setOnCancelListener(dialog -> activity.finish())
                .show();
    }
}

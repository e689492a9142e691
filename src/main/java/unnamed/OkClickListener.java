package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The security warning's button: closes the dialog and the activity it was shown on (the task's
 * firstArg).
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    public final TaskRunnable3 task;

    public OkClickListener(TaskRunnable3 task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((Activity) task.firstArg).finish();
    }
}

package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

// An alert dialog's controller state: the dialog, its three buttons and their click messages.
public class ToolbarState {
    public Dialog dialog;
    public Handler handler;
    public Button positiveButton;
    public Message positiveMessage;
    public Button negativeButton;
    public Message negativeMessage;
    public Button neutralButton;
    public Message neutralMessage;
}

package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes the back key, so the dialog is closed only by its buttons.
 */
public final class BlockBackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}

/*
 * Mutable dialog options: a click listener and whether items are single-choice.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogParams {
    public DialogInterface.OnClickListener onClickListener;
    public boolean isSingleChoice;
}

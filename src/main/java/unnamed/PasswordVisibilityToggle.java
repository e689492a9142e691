/*
 * Switches the dialog's password field between hidden and visible input and swaps the toggle's eye
 * icon to match.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class PasswordVisibilityToggle {
    // 129 hides the password, 145 shows it.
    public static void onClick(Dialog dialog, View toggle) {
        EditText passwordEditText = dialog.findViewById(ViewIds.passwordEditText);
        // Any input type other than the hidden one, unexpected ones included, leads to the else
        // branch and becomes hidden.
        if (passwordEditText.getInputType() == 129) {
            passwordEditText.setInputType(145);
            toggle.setBackgroundResource(DrawableIds.ic_eyes);
        } else {
            passwordEditText.setInputType(129);
            toggle.setBackgroundResource(DrawableIds.is_no_eyes);
        }
    }
}

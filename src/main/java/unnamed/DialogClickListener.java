/*
 * Handles clicks on a dialog's views, choosing behaviour by an action code fixed at construction.
 * Code 0 delegates to CustomPermissionInterceptor.dismissDialog and code 5 to
 * PasswordVisibilityToggle.onClick, each given the dialog and the clicked view. Every other code
 * simply dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.example.tools.ui.HomeActivity;
import com.example.tools.ui.RenewRepayActivity;
import com.example.tools.ui.SettingActivity;
import com.example.tools.ui.UserInfoActivity;
import com.example.tools.util.CustomPermissionInterceptor;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1–4, 6, 7 and any value outside 0–7, including negatives, all reach a plain
        // dismiss().
        switch (action) {
            case 0: CustomPermissionInterceptor.dismissDialog(dialog, view);break;
            case 1: dialog.dismiss();break;
            case 2: dialog.dismiss();break;
            case 3: dialog.dismiss();break;
            case 4: dialog.dismiss();break;
            case 5: PasswordVisibilityToggle.onClick(dialog, view);break;
            case 6: dialog.dismiss();break;
            case 7: dialog.dismiss();break;
            default: dialog.dismiss();
        }
    }
}

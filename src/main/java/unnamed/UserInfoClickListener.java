/*
 * Sends clicks on the user info screen to one of four activity handlers. The handler is picked by
 * the action code given to the constructor.
 */
package unnamed;

import android.view.View;

import com.example.tools.ui.UserInfoActivity;

public final class UserInfoClickListener implements View.OnClickListener {
    public final int action;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0, 1 and 2 go to back, save profile and image picker. Every other code, including
        // negative ones, opens the gender picker.
        switch (this.action) {
            case 0:
                UserInfoActivity.onBackClick(this.activity, view);
                return;
            case 1:
                UserInfoActivity.saveProfileClick(this.activity, view);
                return;
            case 2:
                UserInfoActivity.showImagePickerClick(this.activity, view);
                return;
            default:
                UserInfoActivity.showGenderPickerClick(this.activity, view);
                return;
        }
    }
}

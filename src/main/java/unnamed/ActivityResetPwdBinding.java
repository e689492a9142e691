package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of activity_reset_pwd as ResetPwdActivity reads it. The mapper builds its subclass
 * LoginActivityBinding. Ids: etCode = codeEditText, btnReset = confirmButton, tvGetCode =
 * getCodeButton, etPassword = passwordEditText, ivPasswordToggle = passwordToggle, etPhone =
 * phoneEditText.
 */
public abstract class ActivityResetPwdBinding extends BaseViewHolder2 {
    public final EditText etCode;
    public final TextView btnReset;
    public final TextView tvGetCode;
    public final EditText etPassword;
    public final ImageView ivPasswordToggle;
    public final EditText etPhone;

    /**
     * Views come in the alphabetical order of their ids.
     */
    public ActivityResetPwdBinding(View root, EditText etCode, TextView btnReset, TextView tvGetCode, EditText etPassword, ImageView ivPasswordToggle, EditText etPhone) {
        super(null, root, 0);
        this.etCode = etCode;
        this.btnReset = btnReset;
        this.tvGetCode = tvGetCode;
        this.etPassword = etPassword;
        this.ivPasswordToggle = ivPasswordToggle;
        this.etPhone = etPhone;
    }
}

package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of activity_register as RegisterActivity reads it. The mapper builds its subclass
 * ActivityRegisterBinding. Ids: ivAgreement = agreementCheckBox, tvAgreement = agreementTextView,
 * tvBack = backButton, etCode = codeEditText, tvGetCode = getCodeButton, etPassword =
 * passwordEditText, tvPwdLogin = passwordLoginTextView, ivPasswordToggle = passwordToggle,
 * etPhone = phoneEditText, etInviteCode = referrerPhoneEditText, tvRegister = registerButton.
 */
public abstract class RegisterBinding extends BaseViewHolder2 {
    public final ImageView ivAgreement;
    public final TextView tvAgreement;
    public final TextView tvBack;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final EditText etPassword;
    public final TextView tvPwdLogin;
    public final ImageView ivPasswordToggle;
    public final EditText etPhone;
    public final EditText etInviteCode;
    public final TextView tvRegister;

    /**
     * Views come in the alphabetical order of their ids.
     */
    public RegisterBinding(View root, ImageView ivAgreement, TextView tvAgreement, TextView tvBack, EditText etCode, TextView tvGetCode, EditText etPassword, TextView tvPwdLogin, ImageView ivPasswordToggle, EditText etPhone, EditText etInviteCode, TextView tvRegister) {
        super(null, root, 0);
        this.ivAgreement = ivAgreement;
        this.tvAgreement = tvAgreement;
        this.tvBack = tvBack;
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.etPassword = etPassword;
        this.tvPwdLogin = tvPwdLogin;
        this.ivPasswordToggle = ivPasswordToggle;
        this.etPhone = etPhone;
        this.etInviteCode = etInviteCode;
        this.tvRegister = tvRegister;
    }
}

package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Binding of activity_pwd_login as PwdLoginActivity reads it. The mapper builds its subclass
 * LoginFragmentBinding2. Ids: ivAgreementCheck = agreementCheckBox, tvAgreement =
 * agreementTextView, tvForgotPassword = forgotPasswordTextView, btnLogin = loginButton,
 * scrollView = the root, etPassword = passwordEditText, ivPasswordToggle =
 * passwordVisibilityToggle, etPhone = phoneEditText, tvCodeLogin = verificationCodeLoginTextView.
 */
public abstract class ActivityPwdLoginBinding extends BaseViewHolder2 {
    public final ImageView ivAgreementCheck;
    public final TextView tvAgreement;
    public final TextView tvForgotPassword;
    public final TextView btnLogin;
    public final NestedScrollView scrollView;
    public final EditText etPassword;
    public final ImageView ivPasswordToggle;
    public final EditText etPhone;
    public final TextView tvCodeLogin;

    /**
     * Views come in the alphabetical order of their ids.
     */
    public ActivityPwdLoginBinding(View root, ImageView ivAgreementCheck, TextView tvAgreement, TextView tvForgotPassword, TextView btnLogin, NestedScrollView scrollView, EditText etPassword, ImageView ivPasswordToggle, EditText etPhone, TextView tvCodeLogin) {
        super(null, root, 0);
        this.ivAgreementCheck = ivAgreementCheck;
        this.tvAgreement = tvAgreement;
        this.tvForgotPassword = tvForgotPassword;
        this.btnLogin = btnLogin;
        this.scrollView = scrollView;
        this.etPassword = etPassword;
        this.ivPasswordToggle = ivPasswordToggle;
        this.etPhone = etPhone;
        this.tvCodeLogin = tvCodeLogin;
    }
}

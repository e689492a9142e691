/*
 * Sends a click to one of five LoginActivity handlers chosen by index, passing the activity and
 * the clicked View and returning the handler's result.
 */
package unnamed;

import android.view.View;

import com.example.tools.ui.LoginActivity;

public final class LoginClickHandler implements UnaryFunction {
    public final int index;
    public final LoginActivity activity;

    public LoginClickHandler(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index other than 0 to 3 falls through to onRegisterClick.
        switch (this.index) {
            case 0:
                return LoginActivity.onPasswordLoginClick(this.activity, (View) obj);
            case 1:
                return LoginActivity.onCountryCodeClick(this.activity, (View) obj);
            case 2:
                return LoginActivity.onAgreementToggleClick(this.activity, (View) obj);
            case 3:
                return LoginActivity.onVerifyClick(this.activity, (View) obj);
            default:
                return LoginActivity.onRegisterClick(this.activity, (View) obj);
        }
    }
}

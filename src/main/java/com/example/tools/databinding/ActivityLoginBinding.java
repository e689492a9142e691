package com.example.tools.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import unnamed.BaseViewHolder2;

/**
 * Binding of activity_login as LoginActivity reads it. The mapper builds its subclass
 * unnamed.LoginFragmentBinding. Ids: agreementCheck = agreementCheckBox, agreementText =
 * agreementTextView, verifyButton = getCodeButton, scrollView = the root, passwordLoginText =
 * passwordLoginTextView, registerText = regirst; the others carry their own names.
 */
public abstract class ActivityLoginBinding extends BaseViewHolder2 {
    public final ImageView agreementCheck;
    public final TextView agreementText;
    public final RelativeLayout countryCodeLayout;
    public final TextView countryCodeText;
    public final TextView verifyButton;
    public final NestedScrollView scrollView;
    public final TextView passwordLoginText;
    public final EditText phoneEditText;
    public final TextView registerText;

    /**
     * Views come in the alphabetical order of their ids.
     */
    public ActivityLoginBinding(View root, ImageView agreementCheck, TextView agreementText, RelativeLayout countryCodeLayout, TextView countryCodeText, TextView verifyButton, NestedScrollView scrollView, TextView passwordLoginText, EditText phoneEditText, TextView registerText) {
        super(null, root, 0);
        this.agreementCheck = agreementCheck;
        this.agreementText = agreementText;
        this.countryCodeLayout = countryCodeLayout;
        this.countryCodeText = countryCodeText;
        this.verifyButton = verifyButton;
        this.scrollView = scrollView;
        this.passwordLoginText = passwordLoginText;
        this.phoneEditText = phoneEditText;
        this.registerText = registerText;
    }
}

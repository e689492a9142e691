package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.chaos.view.PinView;

/**
 * Binding of activity_verification_code as VerificationCodeActivity reads it. The mapper builds
 * its subclass PinLoginBinding and clears the layout tag through rootLayout. Ids:
 * ivAgreementCheck = agreementCheckBox, tvAgreement = agreementTextView, ivBack = finish,
 * rootLayout = main (the root), etCode = pinView, tvPhoneTip = pone, tvResend = repetSend.
 */
public abstract class ActivityVerificationCodeBinding extends BaseViewHolder2 {
    public final ImageView ivAgreementCheck;
    public final TextView tvAgreement;
    public final ImageView ivBack;
    public final NestedScrollView rootLayout;
    public final PinView etCode;
    public final TextView tvPhoneTip;
    public final TextView tvResend;

    /**
     * Views come in the alphabetical order of their ids.
     */
    public ActivityVerificationCodeBinding(View root, ImageView ivAgreementCheck, TextView tvAgreement, ImageView ivBack, NestedScrollView rootLayout, PinView etCode, TextView tvPhoneTip, TextView tvResend) {
        super(null, root, 0);
        this.ivAgreementCheck = ivAgreementCheck;
        this.tvAgreement = tvAgreement;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.etCode = etCode;
        this.tvPhoneTip = tvPhoneTip;
        this.tvResend = tvResend;
    }
}

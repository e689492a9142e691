/*
 * Adapts a view click to one of two static handlers on the activity, chosen by kind: 0 selects the
 * primary handler, any other value the secondary one.
 */
package unnamed;

import android.view.View;

import com.example.tools.ui.RenewRepayActivity;

public final class RenewRepayClickListener implements UnaryFunction {
    public final RenewRepayActivity activity;
    public final int kind;

    public RenewRepayClickListener(RenewRepayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        RenewRepayActivity activity = this.activity;
        // The argument must be a View, otherwise this cast throws ClassCastException.
        View view = (View)argument;
        switch(this.kind) {
            case 0: {
                return RenewRepayActivity.handleClickPrimary(activity, view);
            }
            default: {
                return RenewRepayActivity.handleClickSecondary(activity, view);
            }
        }
    }
}

package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding type of layout activity_withdraw as WithdrawActivity reads it; ActivityWithdrawBinding
 * (what DataBinderMapperImpl builds) is its implementation. Field <- id: backButton <- backButton,
 * recordButton <- withdrawList, balanceText <- tvBalance, amountInput <- etAmount,
 * withdrawButton <- btnWithdraw.
 */
public abstract class WithdrawBinding extends BaseViewHolder2 {
    public final ImageView backButton;
    public final TextView recordButton;
    public final TextView balanceText;
    public final EditText amountInput;
    public final TextView withdrawButton;

    protected WithdrawBinding(View root, ImageView backButton, TextView recordButton, TextView balanceText, EditText amountInput, TextView withdrawButton) {
        super(null, root, 0);
        this.backButton = backButton;
        this.recordButton = recordButton;
        this.balanceText = balanceText;
        this.amountInput = amountInput;
        this.withdrawButton = withdrawButton;
    }
}

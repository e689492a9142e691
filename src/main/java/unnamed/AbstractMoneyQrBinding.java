package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Binding type of layout activity_share_page (the promotion / share screen); MoneyQrBinding, what
 * DataBinderMapperImpl builds, is its implementation. Views by id: scrollView = main (the root),
 * money = commission amount, moneyList = entry to the commission list, moneyText = amount label,
 * people = invited count, qrIv = invite QR code.
 */
public abstract class AbstractMoneyQrBinding extends BaseViewHolder2 {
    public final NestedScrollView scrollView;
    public final TextView money;
    public final ImageView moneyList;
    public final TextView moneyText;
    public final TextView people;
    public final ImageView qrIv;

    protected AbstractMoneyQrBinding(View root, NestedScrollView scrollView, TextView money, ImageView moneyList,
                                     TextView moneyText, TextView people, ImageView qrIv) {
        super(null, root, 0);
        this.scrollView = scrollView;
        this.money = money;
        this.moneyList = moneyList;
        this.moneyText = moneyText;
        this.people = people;
        this.qrIv = qrIv;
    }
}

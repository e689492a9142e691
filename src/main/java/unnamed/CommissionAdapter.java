package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.tools.R;
import com.example.tools.dto.CommissionItem;

/**
 * Rows of the commission list (item_commission): who bought, the commission earned, the order's
 * amount and when it was settled.
 */
public final class CommissionAdapter extends BaseQuickAdapter<CommissionItem, BaseViewHolder> {
    public CommissionAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionItem item) {
        String buyer = item.getBuyer_nickname();
        // A commission credited without an order has no buyer; its remark names it instead.
        helper.setText(R.id.commissionBuyerName, buyer == null || buyer.isEmpty() ? orEmpty(item.getRemark()) : buyer);
        helper.setText(R.id.commissionAmount, "+¥" + orZero(item.getCommission_amount()));
        helper.setText(R.id.commissionOrderAmount, "订单金额：¥" + orZero(item.getOrder_amount()));
        helper.setText(R.id.commissionTime, orEmpty(item.getSettle_time()));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String orZero(String s) {
        return s == null ? "0" : s;
    }
}

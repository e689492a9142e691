/*
 * Each OrderItem is bound to a row: the trade number gets a label prefix, the amount gets a yuan
 * sign, and the payment time is shown as given.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.tools.dto.OrderItem;

/**
 * Purchase history row (item_order): order number, amount paid and payment time.
 */
public final class OrderAdapter extends BaseQuickAdapter<OrderItem, BaseViewHolder> {
    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderItem item) {
        // The values are concatenated as returned, so a null trade number or amount shows as the
        // text null.
        holder.setText(ViewIds.orderTitle, "订单号：" + item.getTrade_no());
        holder.setText(ViewIds.orderAmount, "¥" + item.getPay_amount());
        holder.setText(ViewIds.orderDate, item.getPay_time());
    }
}

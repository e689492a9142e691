/*
 * The name is set directly. All price plans are then joined into one line, so plans (9.9, 1) and
 * (99, 12) give "¥9.9/1个月  ¥99/12个月".
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.tools.dto.GoodsInfo;
import com.example.tools.dto.PriceInfo;

import java.util.List;

/**
 * Goods row of the catalog (item_all_order_list): the name, and the price plans as
 * "¥price/deadline个月" separated by two spaces.
 */
public final class OrderListAdapter extends BaseQuickAdapter<GoodsInfo, BaseViewHolder> {
    public OrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsInfo item) {
        holder.setText(ViewIds.good_name, item.getGood_name());
        StringBuilder prices = new StringBuilder();
        List<PriceInfo> plans = item.getPrice_info();
        // A null plan list leaves the price text empty instead of failing.
        if (plans != null) {
            for (PriceInfo plan : plans) {
                // Because the length check comes first, the separator falls only between plans and
                // never before the first.
                if (prices.length() > 0) prices.append("  ");
                prices.append('¥').append(plan.getPrice()).append('/').append(plan.getDeadline()).append("个月");
            }
        }
        holder.setText(ViewIds.good_info, prices);
    }
}

/*
 * Binds one plan card in a price list. The item is either a PriceInfo or a RenewItem, which is
 * copied into a PriceInfo that keeps its checked state. The deadline's month count chooses the
 * period label, the price unit and the billing wording, and a calendar computes how many days the
 * plan lasts. The selection state then picks the colours and backgrounds.
 */
package unnamed;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.tools.dto.PriceInfo;
import com.example.tools.dto.RenewItem;

import java.util.Calendar;
import java.util.Date;

import kotlin.text.StringsKt;

/**
 * 套餐价格卡片
 */
public final class PriceCardAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public PriceCardAdapter(int id) {
        super(id);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        // The deadline is a month count held as a string.
        // RenewRepayActivity's renew items share this row and are read as the price plan they are.
        PriceInfo item = o instanceof RenewItem ? new PriceInfo(((RenewItem) o).getId(), ((RenewItem) o).getPrice(), ((RenewItem) o).getDeadline()) : (PriceInfo) o;
        if (o instanceof RenewItem) item.setCheck(((RenewItem) o).isCheck());
        helper.itemView.setSelected(item.isCheck());

        // 设置标签
        String period = "MONTHLY";
        // Deadlines other than "12", "6" or "3", such as "1" or "24", keep the monthly wording;
        // the two switches that follow work the same way.
        switch (item.getDeadline()) {
            case "12":
                period = "YEARLY";
                break;
            case "6":
                period = "HALF-YEAR";
                break;
            case "3":
                period = "QUARTERLY";
                break;
        }
        helper.setText(ViewIds.periodLabel, period);

        // 设置价格
        String priceUnit = "/月";
        switch (item.getDeadline()) {
            case "12":
                priceUnit = "/年";
                break;
            case "6":
                priceUnit = "/半年";
                break;
            case "3":
                priceUnit = "/季度";
                break;
        }
        helper.setText(ViewIds.priceTv, "¥" + item.getPrice() + priceUnit);

        // 设置账单信息
        String quotaUnit = "每月";
        switch (item.getDeadline()) {
            case "12":
                quotaUnit = "每年";
                break;
            case "6":
                quotaUnit = "每半年";
                break;
            case "3":
                quotaUnit = "每季度";
                break;
        }

        String billingInfo;
        // A non-numeric deadline skips the day count and shows only the amount and period.
        if (StringsKt.toIntOrNull(item.getDeadline()) != null) {
            final int month = Integer.parseInt(item.getDeadline());
            Calendar calendar = Calendar.getInstance();
            Date startDate = calendar.getTime();
            // The days are measured by adding the months from now. For example, "3" starting on 1
            // January of a non-leap year gives 31 + 28 + 31 = 90 days.
            calendar.add(Calendar.MONTH, month);
            Date endDate = calendar.getTime();
            long timeDifference = endDate.getTime() - startDate.getTime();
            // Integer division by the milliseconds in a day drops any partial day.
            long daysDifference = timeDifference / (24 * 60 * 60 * 1000);
            billingInfo = "您将被收取 ¥" + item.getPrice() + " " + quotaUnit + "。有效期为" + (int) daysDifference + "天";
        } else {
            billingInfo = "您将被收取 ¥" + item.getPrice() + " " + quotaUnit;
        }
        helper.setText(ViewIds.billingInfo, billingInfo);

        // 根据选中状态设置样式
        if (item.isCheck()) {
            helper.setTextColor(ViewIds.periodLabel, Color.WHITE);
            helper.setTextColor(ViewIds.priceTv, Color.WHITE);
            helper.setTextColor(ViewIds.billingInfo, Color.WHITE);
            helper.setBackgroundResource(ViewIds.item, DrawableIds.shape_price_card);
            helper.setBackgroundResource(ViewIds.radioButton, DrawableIds.ic_repay_check);
        } else {
            helper.setTextColor(ViewIds.periodLabel, Color.parseColor("#333333"));
            helper.setTextColor(ViewIds.priceTv, Color.parseColor("#D81B60"));
            helper.setTextColor(ViewIds.billingInfo, Color.parseColor("#333333"));
            helper.setBackgroundResource(ViewIds.item, DrawableIds.shape_price_card_selector);
            helper.setBackgroundResource(ViewIds.radioButton, DrawableIds.ic_repay_un_check);
        }
    }
}

/*
 * Binds withdrawal records into list rows through BaseQuickAdapter, which calls convert for each
 * row it shows. Each bind fills the time, an amount with a ¥ prefix, an optional remark and a
 * status badge whose text, fill and text colour depend on the numeric status. Because row views
 * are reused, the remark is shown or hidden explicitly on every bind.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.tools.R;
import com.example.tools.dto.WithdrawRecordItem;

public final class WithdrawRecordAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public WithdrawRecordAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object obj) {
        // Items are held as Object; anything other than a WithdrawRecordItem throws
        // ClassCastException here.
        WithdrawRecordItem item = (WithdrawRecordItem) obj;
        int i = R.id.withdrawTime;
        String create_time = item.getCreate_time();
        if (create_time == null) {
            create_time = "";
        }
        helper.setText(i, create_time);
        int i2 = R.id.withdrawAmount;
        String money = item.getMoney();
        // A missing amount shows as ¥0.
        helper.setText(i2, "¥".concat(money != null ? money : "0"));
        String admin_remark = item.getAdmin_remark();
        if (admin_remark == null || admin_remark.length() == 0) {
            // setGone hides the remark and frees its space, so a reused row that showed a remark
            // earlier loses it here.
            helper.setGone(R.id.withdrawRemark, true);
        } else {
            // Needed because the view may still be gone from an earlier item bound to this holder.
            helper.setVisible(R.id.withdrawRemark, true);
            helper.setText(R.id.withdrawRemark, "备注：".concat(admin_remark));
        }
        View view = helper.getView(R.id.withdrawStatus);
        Drawable drawable = view.getBackground();
        // mutate(): rows share one background drawable state; each row recolours its own copy.
        GradientDrawable gradientDrawable = drawable instanceof GradientDrawable ? (GradientDrawable) drawable.mutate() : null;
        // Status text and colours are set only in this branch, so a background of another type
        // leaves the label as the layout or the last bind left it.
        if (gradientDrawable != null) {
            int status = item.getStatus();
            if (status == 0) {
                helper.setText(R.id.withdrawStatus, "待审核");
                gradientDrawable.setColor(-3104);
                helper.setTextColor(R.id.withdrawStatus, -29696);
            } else if (status == 1) {
                helper.setText(R.id.withdrawStatus, "提现中");
                gradientDrawable.setColor(-1838339);
                helper.setTextColor(R.id.withdrawStatus, -14575885);
            } else if (status == 2) {
                helper.setText(R.id.withdrawStatus, "已拒绝");
                gradientDrawable.setColor(-5138);
                helper.setTextColor(R.id.withdrawStatus, -769226);
            } else if (status != 3) {
                helper.setText(R.id.withdrawStatus, "待审核");
                gradientDrawable.setColor(-3104);
                helper.setTextColor(R.id.withdrawStatus, -29696);
            } else {
                helper.setText(R.id.withdrawStatus, "已打款");
                gradientDrawable.setColor(-1509911);
                helper.setTextColor(R.id.withdrawStatus, -11751600);
            }
        }
    }
}

/*
 * Binds Server items into list rows. It loads the logo with a circle crop into flagIv and fills in
 * the region, name and IP. It shows or hides the remark, renewal and expiry views, and sets the
 * ping text from the testing state and delay. A selected row gets a highlighted background with
 * every text white. An unselected row gets a white background, grey detail text and a ping colour
 * that reflects its state.
 */
package unnamed;

import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.tools.R;
import com.example.tools.dto.Server;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ServerAdapter extends BaseQuickAdapter {

    public ServerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        // Every item in the adapter must be a Server; any other type fails this cast.
        Server item = (Server) o;
        RequestBuilder circleCropTransform = Glide.with(getContext())
                .load(item.getGood_logo_path())
                .circleCrop();
        View viewOrNull = baseViewHolder.getView(R.id.flagIv);
        circleCropTransform.into((ImageView) viewOrNull);
        baseViewHolder.setText(R.id.countryTv, item.getGood_region());
        baseViewHolder.setText(R.id.serverNameTv, item.getGood_name());
        baseViewHolder.setText(R.id.ipaddressTv, "IP:" + item.getIp());
        // The remark is hidden when it is null, empty, or the literal text "null".
        if (item.getRemark() == null || item.getRemark().length() == 0 || Intrinsics.areEqual(item.getRemark(), "null")) {
            baseViewHolder.setGone(R.id.remake, true);
        } else {
            baseViewHolder.setGone(R.id.remake, false);
            baseViewHolder.setText(R.id.remake, "备注:(" + item.getRemark() + ")");
        }
        // A renewal status of exactly "0" hides beizhu and shows renew; any other value, including
        // null, does the reverse.
        if (Intrinsics.areEqual(item.getRenewal_status(), "0")) {
            baseViewHolder.setGone(R.id.beizhu, true);
            baseViewHolder.setGone(R.id.renew, false);
        } else {
            baseViewHolder.setGone(R.id.beizhu, false);
            baseViewHolder.setGone(R.id.renew, true);
        }
        // Colour ints in ARGB form are used for the timeout and testing states.
        int i2 = -65536;
        // The status colour, which an unselected row keeps (a selected one is all white).
        int pingColor;
        // The testing state takes precedence over the delay, and a delay of -1 means timeout. Any
        // other delay is shown as a number, for example 120 becomes "120MS".
        if (item.isTesting()) {
            baseViewHolder.setText(R.id.pingTv, "测试中");
            pingColor = -7829368;
        } else if (item.getDelay() == -1) {
            baseViewHolder.setText(R.id.pingTv, "超时");
            pingColor = i2;
        } else {
            baseViewHolder.setText(R.id.pingTv, item.getDelay() + "MS");
            pingColor = Color.parseColor("#4CAF50");
        }
        // The expiry time is in epoch seconds, multiplied by 1000 for Date; zero or a negative
        // value hides the expiry view.
        if (item.getExpire_time() > 0) {
            baseViewHolder.setGone(R.id.serverTimeTv, false);
            CharSequence format = DateFormat.format("yyyy/MM/dd HH:mm:ss", new Date(1000L * item.getExpire_time()));
            baseViewHolder.setText(R.id.serverTimeTv, "到期时间：" + ((Object) format));
        } else {
            baseViewHolder.setGone(R.id.serverTimeTv, true);
        }
        int i3 = R.color.black;
        // The selected branch returns early, so the unselected colours below, including pingColor,
        // are not applied.
        if (item.isSelected()) {
            baseViewHolder.itemView.setBackgroundResource(R.drawable.shape_16_d81b60);
            baseViewHolder.setTextColor(R.id.countryTv, getContext().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.ipaddressTv, getContext().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.remake, getContext().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.serverNameTv, getContext().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.pingTv, getContext().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.serverTimeTv, getContext().getColor(R.color.white));
            return;
        }
        // Rows are recycled, so each branch sets the background and every text colour to avoid
        // keeping styling from a previous item.
        baseViewHolder.itemView.setBackgroundResource(R.drawable.shape_16_white);
        baseViewHolder.setTextColor(R.id.countryTv, getContext().getColor(i3));
        baseViewHolder.setTextColor(R.id.ipaddressTv, getContext().getColor(R.color.color_b3b3b3));
        baseViewHolder.setTextColor(R.id.remake, getContext().getColor(R.color.color_b3b3b3));
        baseViewHolder.setTextColor(R.id.serverNameTv, getContext().getColor(R.color.color_b3b3b3));
        baseViewHolder.setTextColor(R.id.pingTv, pingColor);
        baseViewHolder.setTextColor(R.id.serverTimeTv, getContext().getColor(R.color.color_b3b3b3));
    }
}

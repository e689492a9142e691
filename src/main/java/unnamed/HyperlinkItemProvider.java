/*
 * Binds HyperlinkItem rows: the logo is loaded with Glide and circle-cropped into its ImageView,
 * and the title and remark fill two text views, with fallbacks when they are null.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.tools.dto.HyperlinkItem;

public final class HyperlinkItemProvider extends BaseQuickAdapter<Object, BaseViewHolder> {

    public HyperlinkItemProvider(int i) {
        super(i);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Items of any other type fail here with a ClassCastException.
        HyperlinkItem item = (HyperlinkItem) obj;
        ImageView logoImageView = (ImageView) baseViewHolder.getView(ViewIds.iv);
        Glide.with(getContext()).load(item.getLogo()).circleCrop().into(logoImageView);
        String title = item.getTitle();
        // A null title shows a fixed placeholder, while a null remark shows an empty string.
        baseViewHolder.setText(ViewIds.videoTitle, title == null ? "标题" : title);
        String remark = item.getRemark();
        baseViewHolder.setText(ViewIds.videoRemark, remark == null ? "" : remark);
    }
}

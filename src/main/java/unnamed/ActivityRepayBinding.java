package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_repay (RepayActivity), built by DataBinderMapperImpl. No variables are
 * bound. Field <- id: ivBack <- backButton, rvPriceList <- price_info_rv, tvPay <- purchaseButton.
 */
public final class ActivityRepayBinding extends BaseViewHolder2 {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/activity_repay_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.price_info_rv, 2);
        viewsWithIds.put(ViewIds.purchaseButton, 3);
    }

    public final ImageView ivBack;
    public final RecyclerView rvPriceList;
    public final TextView tvPay;

    public ActivityRepayBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 4, viewsWithIds));
    }

    private ActivityRepayBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.rvPriceList = (RecyclerView) bindings[2];
        this.tvPay = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

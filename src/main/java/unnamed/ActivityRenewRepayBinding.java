package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout activity_renew_repay (RenewRepayActivity), built by DataBinderMapperImpl. The
 * screen reads the fields under their obfuscated names: q <- backButton (back), r <- purchaseButton
 * (pay), s <- price_info_rv (renew package list).
 */
public final class ActivityRenewRepayBinding extends BaseViewHolder2 {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/activity_renew_repay_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.purchaseButton, 2);
        viewsWithIds.put(ViewIds.price_info_rv, 3);
    }

    public final ImageView q;
    public final TextView r;
    public final RecyclerView s;

    public ActivityRenewRepayBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 4, viewsWithIds));
    }

    private ActivityRenewRepayBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.q = (ImageView) bindings[1];
        this.r = (TextView) bindings[2];
        this.s = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

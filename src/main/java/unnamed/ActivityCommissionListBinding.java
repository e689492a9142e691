package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_commission_list, built by DataBinderMapperImpl; CommissionListActivity
 * sees it as CommissionListBinding.
 */
public final class ActivityCommissionListBinding extends CommissionListBinding {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/activity_commission_list_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.money, 2);
        viewsWithIds.put(ViewIds.btnWithdraw, 3);
        viewsWithIds.put(ViewIds.refreshLayout, 4);
        viewsWithIds.put(ViewIds.commissionList, 5);
    }

    public ActivityCommissionListBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 6, viewsWithIds));
    }

    private ActivityCommissionListBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

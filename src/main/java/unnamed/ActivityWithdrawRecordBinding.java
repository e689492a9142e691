package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_withdraw_record (WithdrawRecordActivity), built by
 * DataBinderMapperImpl. Field <- id: btnBack <- backButton, refreshLayout <- refreshLayout,
 * rvList <- recyclerView.
 */
public final class ActivityWithdrawRecordBinding extends BaseViewHolder2 {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/activity_withdraw_record_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.refreshLayout, 2);
        viewsWithIds.put(ViewIds.recyclerView, 3);
    }

    public final ImageView btnBack;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    public ActivityWithdrawRecordBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 4, viewsWithIds));
    }

    private ActivityWithdrawRecordBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.btnBack = (ImageView) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.rvList = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding type of layout fragment_order_list as OrderListFragment reads it; RefreshListBinding (what
 * DataBinderMapperImpl builds) is its implementation. rvList is the view with id recyclerView.
 */
public abstract class FragmentOrderListBinding extends BaseViewHolder2 {
    public final RecyclerView rvList;
    public final SmartRefreshLayout refreshLayout;

    protected FragmentOrderListBinding(View root, RecyclerView rvList, SmartRefreshLayout refreshLayout) {
        super(null, root, 0);
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
    }
}

package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding type of layout activity_commission_list as CommissionListActivity reads it;
 * ActivityCommissionListBinding (what DataBinderMapperImpl builds) is its implementation.
 * Field <- id: back <- backButton, totalMoney <- money, withdraw <- btnWithdraw,
 * refreshLayout <- refreshLayout, recyclerView <- commissionList.
 */
public abstract class CommissionListBinding extends BaseViewHolder2 {
    public final ImageView back;
    public final TextView totalMoney;
    public final TextView withdraw;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    protected CommissionListBinding(View root, ImageView back, TextView totalMoney, TextView withdraw, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(null, root, 0);
        this.back = back;
        this.totalMoney = totalMoney;
        this.withdraw = withdraw;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}

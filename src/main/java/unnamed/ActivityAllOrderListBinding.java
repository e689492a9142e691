package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout activity_all_order_list, built by DataBinderMapperImpl; AllOrderListActivity
 * sees it as TabPagerViewHolder (icon = backButton, tabs = tablayout, pager = viewPager2).
 */
public final class ActivityAllOrderListBinding extends TabPagerViewHolder {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/activity_all_order_list_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.tablayout, 2);
        viewsWithIds.put(ViewIds.viewPager2, 3);
    }

    public ActivityAllOrderListBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 4, viewsWithIds));
    }

    private ActivityAllOrderListBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

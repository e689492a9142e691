package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_shopping (ShoppingActivity, the purchase records). DataBinderMapperImpl
 * maps the views itself (case 15: mapBindings with viewsWithIds, then the multi-view constructor,
 * dirtyFlags, rootLayout's tag, the binding tag and requestRebind). The screen reads the fields
 * under their obfuscated names: q <- backButton, r <- main (the root), s <- recyclerView,
 * t <- refreshLayout.
 */
public final class ActivityShoppingBinding extends BaseViewHolder2 {
    /** Slot of each view id in the mapper's bindings array; slot 0 is the root (tag layout/activity_shopping_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.refreshLayout, 2);
        viewsWithIds.put(ViewIds.recyclerView, 3);
    }

    public final ImageView q;
    public final LinearLayout r;
    public final RecyclerView s;
    public final SmartRefreshLayout t;
    /** The root view (the same view as r); the mapper clears its layout tag. */
    public final LinearLayout rootLayout;

    public ActivityShoppingBinding(View root, ImageView backButton, LinearLayout main, RecyclerView recyclerView,
                                   SmartRefreshLayout refreshLayout) {
        super(null, root, 0);
        this.q = backButton;
        this.r = main;
        this.s = recyclerView;
        this.t = refreshLayout;
        this.rootLayout = main;
    }
}

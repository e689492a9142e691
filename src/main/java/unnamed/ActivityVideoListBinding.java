package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout activity_video_list; VideoListActivity sees it as VideoListBinding.
 * DataBinderMapperImpl maps the views itself (case 19: mapBindings with viewsWithIds, then the
 * multi-view constructor, dirtyFlags, rootLayout's tag, the binding tag and requestRebind).
 */
public final class ActivityVideoListBinding extends VideoListBinding {
    /** Slot of each view id in the mapper's bindings array; slot 0 is the root (tag layout/activity_video_list_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.refreshLayout, 2);
        viewsWithIds.put(ViewIds.recyclerView, 3);
    }

    /** The root view (id main); the mapper clears its layout tag. */
    public final LinearLayout rootLayout;

    public ActivityVideoListBinding(View root, ImageView backButton, LinearLayout main, RecyclerView recyclerView,
                                    SmartRefreshLayout refreshLayout) {
        super(root, backButton, recyclerView, refreshLayout);
        this.rootLayout = main;
    }
}

package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding type of layout activity_video_list as VideoListActivity reads it; ActivityVideoListBinding
 * (what DataBinderMapperImpl builds) is its implementation.
 */
public abstract class VideoListBinding extends BaseViewHolder2 {
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected VideoListBinding(View root, ImageView backButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(null, root, 0);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}

package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class GridSpanSizeLookup extends SpanSizeSource {
    public final SpanSizeSource delegate;
    public final Object source;
    public final GridLayoutManager manager;
    public final int type;

    @Override
    public final int getSpanSize(int position) {
        // Type 0 and the default type check headers and footers on a HeaderFooterAdapter; type 1
        // checks view types.
        int type = this.type;
        SpanSizeSource delegate = this.delegate;
        GridLayoutManager manager = this.manager;
        Object source = this.source;
        int spanSize = 1;
        switch (type) {
            case 0:
                HeaderFooterAdapter adapter = (HeaderFooterAdapter) source;
                // Header and footer positions get manager.b. With no delegate, other positions get
                // 1.
                if (position >= 0 && position < adapter.headers.size || adapter.isFooterPosition(position)) {
                    spanSize = manager.b;
                } else if (delegate != null) {
                    spanSize = delegate.getSpanSize(position);
                }

                return spanSize;
            case 1:
                // header and footer view types take the full row
                int viewType = ((AbsAdapter) source).getItemViewType(position);
                // These four view types get manager.b. Every other type needs a non-null delegate.
                return viewType != 268436821 && viewType != 268435729 && viewType != 268436275 && viewType != 268436002 ? delegate.getSpanSize(position) : manager.b;
            default:
                SwipeRecyclerView recyclerView = (SwipeRecyclerView) source;
                HeaderFooterAdapter wrapper = recyclerView.e;
                // A negative position skips the header check.
                if (position >= 0) {
                    if (position < wrapper.headers.size) {
                        return manager.b;
                    }
                } else {
                    wrapper.getClass();
                }

                if (!recyclerView.e.isFooterPosition(position)) {
                    if (delegate != null) {
                        // Shifted by the header count, so with 2 headers position 5 reaches the
                        // delegate as 3.
                        spanSize = delegate.getSpanSize(position - recyclerView.getHeaderCount());
                    }
                    return spanSize;
                }

                return manager.b;
        }
    }

    public GridSpanSizeLookup(Object source, GridLayoutManager manager, SpanSizeSource delegate, int type) {
        super(4);
        this.type = type;
        this.source = source;
        this.manager = manager;
        this.delegate = delegate;
    }
}

/*
 * Span size lookup that gives header and footer rows the grid's full span count and asks a
 * delegate for every other row. The type field picks one of three adapter layouts. Type 0 reads
 * header and footer positions from a HeaderFooterAdapter. Type 1 checks the item view type of a
 * BaseQuickAdapter. Any other type reads the adapter of a SwipeRecyclerView and shifts the
 * position past its headers before asking the delegate.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager.SpanSizeLookup delegate;
    public final Object source;
    public final GridLayoutManager manager;
    public final int type;

    @Override
    public final int getSpanSize(int position) {
        int type = this.type;
        GridLayoutManager.SpanSizeLookup delegate = this.delegate;
        GridLayoutManager manager = this.manager;
        Object source = this.source;
        // One span is returned for a row that is neither header nor footer when no delegate is
        // set.
        int spanSize = 1;
        switch (type) {
            case 0:
                HeaderFooterAdapter adapter = (HeaderFooterAdapter) source;
                if (position >= 0 && position < adapter.headers.size || adapter.isFooterPosition(position)) {
                    spanSize = manager.getSpanCount();
                } else if (delegate != null) {
                    spanSize = delegate.getSpanSize(position);
                }

                return spanSize;
            case 1:
                // header and footer view types take the full row
                int viewType = ((BaseQuickAdapter) source).getItemViewType(position);
                // Type 1 calls the delegate without a null check, so this type needs a non-null
                // delegate.
                return viewType != 268436821 && viewType != 268435729 && viewType != 268436275 && viewType != 268436002 ? delegate.getSpanSize(position) : manager.getSpanCount();
            default:
                SwipeRecyclerView recyclerView = (SwipeRecyclerView) source;
                HeaderFooterAdapter wrapper = (HeaderFooterAdapter) recyclerView.getAdapter();
                if (position >= 0) {
                    if (position < wrapper.headers.size) {
                        return manager.getSpanCount();
                    }
                } else {
                    wrapper.getClass();
                }

                if (!((HeaderFooterAdapter) recyclerView.getAdapter()).isFooterPosition(position)) {
                    if (delegate != null) {
                        // The delegate sees positions counted from the first item after the
                        // headers. With 2 headers, adapter position 5 becomes 3.
                        spanSize = delegate.getSpanSize(position - recyclerView.getHeaderCount());
                    }
                    return spanSize;
                }

                return manager.getSpanCount();
        }
    }

    public GridSpanSizeLookup(Object source, GridLayoutManager manager, GridLayoutManager.SpanSizeLookup delegate, int type) {
        super();
        this.type = type;
        this.source = source;
        this.manager = manager;
        this.delegate = delegate;
    }
}

/*
 * Wraps another RecyclerView adapter, placing header views before its items and footer views after
 * them, and forwards calls to the wrapped adapter only for item positions, shifted by the header
 * count. With 2 headers, 5 items and 1 footer the count is 8 and position 7 is footer 0. Header
 * and footer view types are the sparse-array keys, and onCreateViewHolder looks a type up in
 * headers, then footers, before asking the wrapped adapter, so a wrapped view type equal to any
 * key gets the header or footer view instead.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

public final class HeaderFooterAdapter extends RecyclerView.Adapter {
    public ViewSparseArray footers;
    public ViewSparseArray headers;
    public RecyclerView.Adapter wrappedAdapter;
    public ItemClickHandler itemClickListener;
    public ItemLongClickHandler itemLongClickListener;

    /**
     * True from the first position past headers and wrapped items; a negative position is never a
     * footer.
     */
    public final boolean isFooterPosition(int i) {
        return i >= this.headers.size + this.wrappedAdapter.getItemCount();
    }

    public final boolean isHeaderOrFooter(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof HeaderFooterViewHolder) {
            return true;
        }
        // A holder not of the header-footer type is judged by its adapter position; NO_POSITION,
        // which is -1, fails both tests and counts as a wrapped item.
        int adapterPosition = viewHolder.getAdapterPosition();
        if (adapterPosition < 0 || adapterPosition >= this.headers.size) {
            return isFooterPosition(adapterPosition);
        }
        return true;
    }

    public final int getItemCount() {
        return this.wrappedAdapter.getItemCount() + this.headers.size + this.footers.size;
    }

    public final long getItemId(int i) {
        if ((i < 0 || i >= this.headers.size) && !isFooterPosition(i)) {
            return this.wrappedAdapter.getItemId(i - this.headers.size);
        }
        // Headers and footers get negative ids from their position: position 0 gives -1 and
        // position 7 gives -8.
        return (long) (-(i + 1));
    }

    public final int getItemViewType(int i) {
        RecyclerView.Adapter adapter = this.wrappedAdapter;
        if (i >= 0) {
            ViewSparseArray headerArray = this.headers;
            if (i < headerArray.size) {
                return headerArray.keys[i];
            }
        }
        if (isFooterPosition(i)) {
            ViewSparseArray footerArray = this.footers;
            // Footer index is the position minus headers and items, for example 7 - 2 - 5 = 0.
            return footerArray.keys[(i - this.headers.size) - adapter.getItemCount()];
        }
        return adapter.getItemViewType(i - this.headers.size);
    }

    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanLookup = gridLayoutManager.getSpanSizeLookup();
            // The grid's current lookup is passed into GridSpanSizeLookup together with this
            // adapter; only a GridLayoutManager present at attach time gets it.
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridLayoutManager, spanLookup, 0));
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        if (!isHeaderOrFooter(viewHolder)) {
            // Wrapped holders bind at the position shifted back by the header count; header and
            // footer views are never rebound.
            this.wrappedAdapter.onBindViewHolder(viewHolder, i - this.headers.size, list);
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = (View) this.headers.get(i);
        if (view != null) {
            return new HeaderFooterViewHolder(view);
        }
        View view2 = (View) this.footers.get(i);
        if (view2 != null) {
            return new HeaderFooterViewHolder(view2);
        }
        RecyclerView.ViewHolder onCreateViewHolder = this.wrappedAdapter.onCreateViewHolder(viewGroup, i);
        // Click forwarders are attached only when a listener is already set at creation time, so
        // holders created earlier keep no forwarder.
        if (this.itemClickListener != null) {
            onCreateViewHolder.itemView.setOnClickListener(new ItemClickForwarder(this, onCreateViewHolder));
        }
        if (this.itemLongClickListener != null) {
            onCreateViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, onCreateViewHolder));
        }
        return onCreateViewHolder;
    }

    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        if (!isHeaderOrFooter(viewHolder)) {
            return this.wrappedAdapter.onFailedToRecycleView(viewHolder);
        }
        return false;
    }

    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        if (isHeaderOrFooter(viewHolder)) {
            View view = viewHolder.itemView;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Header and footer views span every column of a staggered grid.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        } else {
            this.wrappedAdapter.onViewAttachedToWindow(viewHolder);
        }
    }

    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        if (!isHeaderOrFooter(viewHolder)) {
            this.wrappedAdapter.onViewDetachedFromWindow(viewHolder);
        }
    }

    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        if (!isHeaderOrFooter(viewHolder)) {
            this.wrappedAdapter.onViewRecycled(viewHolder);
        }
    }

    /**
     * Left empty because RecyclerView binds through the payload overload above, which this adapter
     * overrides.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }
}

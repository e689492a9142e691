package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes a click on a wrapped item to the adapter's item click handler, with the holder's
 * adapter position.
 */
public final class ItemClickForwarder implements View.OnClickListener {
    public final HeaderFooterAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public ItemClickForwarder(HeaderFooterAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        owner.itemClickListener.onItemClick(v, holder.getAdapterPosition());
    }
}

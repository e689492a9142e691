/*
 * Forwards a long press on a RecyclerView row to the adapter's item long-click listener, passing
 * the row's adapter position at the moment of the press.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item long click listener
 */
public final class ItemLongClickListener implements View.OnLongClickListener{
    public final HeaderFooterAdapter owner;

    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(HeaderFooterAdapter owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View v) {
        // Read at press time rather than stored at bind time, so the position still matches after
        // rows shift; it can be RecyclerView.NO_POSITION (-1).
        int position = holder.getAdapterPosition();
        owner.itemLongClickListener.onItemLongClick(v, position);
        // Returning true consumes the long press.
        return true;
    }
}

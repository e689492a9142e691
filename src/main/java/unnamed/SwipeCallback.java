/*
 * ItemTouchHelper callback that picks drag and swipe directions from the RecyclerView's layout
 * manager and fades items as they are swiped. dragEnabled and swipeEnabled switch long-press drag
 * and swipe on or off.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeCallback extends ItemTouchHelper.Callback {
    public boolean dragEnabled;
    public boolean swipeEnabled;

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Returning false reports that no move took place.
        return false;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager is tested first because it extends LinearLayoutManager. Flag 15 means
        // all four directions, 3 means up and down, and 12 means left and right, so a grid drags
        // in every direction and swipes across its orientation.
        if (layoutManager instanceof GridLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation() == 0
                    ? ItemTouchHelper.Callback.makeMovementFlags(15, 3)
                    : ItemTouchHelper.Callback.makeMovementFlags(15, 12);
        }
        if (layoutManager instanceof LinearLayoutManager) {
            // A horizontal list drags left and right and swipes up and down; a vertical list does
            // the reverse.
            return ((LinearLayoutManager) layoutManager).getOrientation() == 0
                    ? ItemTouchHelper.Callback.makeMovementFlags(12, 3)
                    : ItemTouchHelper.Callback.makeMovementFlags(3, 12);
        }
        // Any other layout manager, or none, allows no movement.
        return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return this.swipeEnabled;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return this.dragEnabled;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // actionState 1 is ACTION_STATE_SWIPE. Alpha falls with the swipe distance over the item's
        // size on the swipe axis, so dY of 50 on an item 200 pixels high gives 0.75.
        if (actionState == 1) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            float alpha = 1.0f;
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == 0) {
                    alpha = 1.0f - (Math.abs(dY) / viewHolder.itemView.getHeight());
                } else if (orientation == 1) {
                    alpha = 1.0f - (Math.abs(dX) / viewHolder.itemView.getWidth());
                }
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        // The base call still translates the item by dX and dY.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}

/*
 * Observes adapter data changes and reacts in one of two ways, chosen by type. With type 0 the
 * target is a ListRefresher, and every kind of change, including range updates, becomes a full
 * refresh(true). With any other type the target is a SwipeRecyclerView, and each change is
 * forwarded to its adapter with positions shifted by the header count so they index past the
 * header rows. The target is cast on every callback, so a mismatched type throws
 * ClassCastException.
 */
package unnamed;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshObserver extends DataObserver {
    public final int type;
    public final Object target;

    public RefreshObserver(Object target, final int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged() {
        switch (this.type) {
            case 0:
                ((ListRefresher) this.target).refresh(true);
                break;
            default:
                SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) this.target;
                swipeRecyclerView.getAdapter().notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (this.type) {
            case 0:
                // In refresh mode the range and payload are dropped and the whole list refreshes.
                onChanged();
                break;
            default:
                SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) this.target;
                // For example, with 2 headers a change at data position 3 is reported at adapter
                // position 5.
                swipeRecyclerView.getAdapter().notifyItemRangeChanged(swipeRecyclerView
                        .getHeaderCount() + positionStart, itemCount, payload);
                break;
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
                break;
            default:
                SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) this.target;
                swipeRecyclerView.getAdapter().notifyItemRangeInserted(swipeRecyclerView
                        .getHeaderCount() + positionStart, itemCount);
                break;
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
                break;
            default:
                SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) this.target;
                // Both positions are shifted by the header count; with 1 header, a move from 0 to
                // 4 becomes a move from 1 to 5.
                swipeRecyclerView.getAdapter().notifyItemMoved(swipeRecyclerView
                        .getHeaderCount() + fromPosition, swipeRecyclerView.getHeaderCount
                        () + toPosition);
                break;
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
                break;
            default:
                SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) this.target;
                // The item count is passed through unchanged, because only the start position
                // depends on the headers.
                swipeRecyclerView.getAdapter().notifyItemRangeRemoved(swipeRecyclerView
                        .getHeaderCount() + positionStart, itemCount);
                break;
        }
    }
}

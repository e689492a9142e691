package unnamed;

import android.view.View;

public interface OnItemClickListener {
    /**
     * Receives the adapter that raised the click and the view that was clicked.
     */
    void onItemClick(BaseAdapter baseAdapter, View view, int type);
}

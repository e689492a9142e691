/*
 * Callback interface for a long click on a list item, given its view and adapter position.
 */
package unnamed;

import android.view.View;

public interface ItemLongClickHandler {
    void onItemLongClick(View view, int adapterPosition);
}

/*
 * Callback interface for a click on a list item, given its view and adapter position.
 */
package unnamed;

import android.view.View;

public interface ItemClickHandler {
    void onItemClick(View view, int adapterPosition);
}

package unnamed;

import android.view.View;

/**
 * Told of a click on a list item, by its adapter position.
 */
public interface ItemClickListener {
    void adjustAndDispatch(View view, int position);
}

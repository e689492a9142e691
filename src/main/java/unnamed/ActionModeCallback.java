package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Each method receives the ClickAction it concerns, along with the menu or the clicked item.
 */
public interface ActionModeCallback {
    boolean onActionItemClicked(ClickAction actionMode, MenuItem menuItem);
    boolean onCreateActionMode(ClickAction actionMode, Menu menu);
    boolean onPrepareActionMode(ClickAction actionMode, Menu menu);
    void onDestroyActionMode(ClickAction actionMode);
}

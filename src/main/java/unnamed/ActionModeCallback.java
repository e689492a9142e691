/*
 * Callback contract for an action mode: it creates and prepares the mode's menu, handles item
 * clicks, and is told when the mode is destroyed.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem);
    boolean onCreateActionMode(ActionMode actionMode, Menu menu);
    boolean onPrepareActionMode(ActionMode actionMode, Menu menu);
    void onDestroyActionMode(ActionMode actionMode);
}

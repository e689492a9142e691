package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

// Passes a toolbar menu click to the window callback as an options-panel selection.
public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final ToolbarActionBarWrapper actionBar;

    public ToolbarMenuClickListener(ToolbarActionBarWrapper actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return this.actionBar.windowCallback.onMenuItemSelected(0, item);
    }
}

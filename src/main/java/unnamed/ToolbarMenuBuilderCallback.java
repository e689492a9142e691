/*
 * Bridges a MenuBuilder's callbacks to the window callback held by the wrapped action bar. Item
 * selections are never consumed here (false), and mode changes are answered from the toolbar's
 * overflow state.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

// On a menu mode change, opens or closes the action menu panel (108) through the window callback.
public final class ToolbarMenuBuilderCallback implements MenuBuilder.Callback {
    public final ToolbarActionBarWrapper actionBar;

    public ToolbarMenuBuilderCallback(ToolbarActionBarWrapper actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // A showing overflow menu means the panel closes; otherwise it opens only if the window
        // callback agrees to prepare panel 0.
        if (this.actionBar.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
            this.actionBar.windowCallback.onPanelClosed(108, menu);
        } else if (this.actionBar.windowCallback.onPreparePanel(0, null, menu)) {
            this.actionBar.windowCallback.onMenuOpened(108, menu);
        }
    }
}

/*
 * Forwards the menu presenter's callbacks to the window callback held by actionBar. On close it
 * first dismisses the toolbar's popup menus.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

// Tells the window callback when the toolbar's action menu (panel 108) opens a submenu or closes.
public final class PresenterCallback implements MenuPresenter.Callback {
    public final ToolbarActionBarWrapper actionBar;
    /**
     * Set while onCloseMenu runs, so a nested onCloseMenu call during the dismissal returns at
     * once rather than repeating the close.
     */
    public boolean closingActionMenu;

    public PresenterCallback(ToolbarActionBarWrapper actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        this.actionBar.windowCallback.onMenuOpened(108, subMenu);
        // Returning true reports the submenu as handled by this callback.
        return true;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (this.closingActionMenu) {
            return;
        }
        this.closingActionMenu = true;
        // Popups are dismissed before onPanelClosed, so the window callback hears of the close
        // after the toolbar's menus are gone.
        this.actionBar.toolbarWrapper.toolbar.dismissPopupMenus();
        this.actionBar.windowCallback.onPanelClosed(108, menu);
        this.closingActionMenu = false;
    }
}

/*
 * Holds what is needed to act on a hovered menu item later, when posted as a Runnable. run takes
 * the owner's delegate as a SubmenuPopup and closes the next open submenu if there is one. It then
 * asks the menu to perform the item's action.
 */
package unnamed;

public final class HoverRunnable implements Runnable {
    public final ProxyHolder owner;
    public final OpenSubmenu next;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int kind;

    public HoverRunnable(ProxyHolder owner, OpenSubmenu next, MenuEntry item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    /**
     * Closes the menu opened after the hovered one, then opens the hovered item's submenu.
     */
    @Override
    public void run() {
        // The cast throws ClassCastException if the owner's delegate has any other type.
        SubmenuPopup popup = (SubmenuPopup) owner.delegate;
        if (next != null) {
            // The flag is raised only around this close and lowered right after it, so only this
            // close sees it set.
            popup.shouldCloseImmediately = true;
            next.menu.close(false);
            popup.shouldCloseImmediately = false;
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            // For a disabled item, or one without a submenu, run does only the close above; 4 is
            // passed on as given.
            menu.performItemAction(item, 4);
        }
    }
}

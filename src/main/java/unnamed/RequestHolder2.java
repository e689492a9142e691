/*
 * Immutable grouping of a popup menu window, its menu and an int index, passed together as one
 * value.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

public final class RequestHolder2 {
    public final MenuPopupWindow entry;
    public final MenuBuilder menu;
    public final int index;

    public RequestHolder2(MenuPopupWindow entry, MenuBuilder menu, int index) {
        this.entry = entry;
        this.menu = menu;
        this.index = index;
    }
}

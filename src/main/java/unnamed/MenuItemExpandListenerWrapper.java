/*
 * Wraps an expand/collapse listener so that each callback first passes the item through
 * itemConverter and then returns the listener's answer unchanged.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    @NonNull public final MenuItem.OnActionExpandListener listener;
    /**
     * Turns the platform item received here into the form the wrapped listener is given.
     */
    @NonNull public final MenuItemConverter itemConverter;

    public MenuItemExpandListenerWrapper(
            @NonNull MenuItemConverter itemConverter,
            @NonNull MenuItem.OnActionExpandListener listener) {
        this.itemConverter = itemConverter;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        return listener.onMenuItemActionCollapse(itemConverter.convert(item));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return listener.onMenuItemActionExpand(itemConverter.convert(item));
    }

}

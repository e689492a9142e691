package unnamed;

import android.view.MenuItem;

// Hover callbacks of a cascading menu's items.
public interface MenuHoverListener {
    void scheduleCallback(MenuModel menu, MenuEntry item);

    void removeCallbacks(MenuModel menu, MenuItem item);
}

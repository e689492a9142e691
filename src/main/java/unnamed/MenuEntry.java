package unnamed;

import android.view.MenuItem;

// A menu item of a MenuModel.
public interface MenuEntry extends MenuItem {
}

/*
 * A single method that maps one MenuItem to another MenuItem.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemConverter {
    MenuItem convert(MenuItem item);
}

/*
 * Declares only abstract operations and holds no state, so a concrete subclass supplies every
 * behaviour the activity relies on: the overflow menu, action views, window title and focus, key
 * handling, display options and the themed context.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

// An activity's action bar: overflow menu, window title and focus, keys and display options.
public abstract class BaseActionBar {
    public abstract boolean collapseActionView();

    public abstract void onConfigChanged();

    public abstract Context getThemedContext();

    public abstract boolean hideOverflowMenu();

    public abstract void setHomeAsUpDefault(boolean enabled);

    public abstract void setAnimationEnabled(boolean enabled);

    public abstract void setWindowTitle(CharSequence title);

    public abstract void setWindowFocus(boolean hasFocus);

    public abstract boolean onKeyEvent(KeyEvent event);

    public abstract int getDisplayOptions();

    public abstract boolean performShortcut(int keyCode, KeyEvent event);

    public abstract void cancelOverflowMenu();

    public abstract boolean showOverflowMenu();

    public abstract boolean postOverflowMenu();
}

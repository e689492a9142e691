package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

// A Toolbar's action bar state: its title (titleSet once one was given) and display option bits.
public final class ToolbarWidgetHolder {
    public final Toolbar toolbar;
    public Window.Callback windowCallback;
    public CharSequence title;
    public boolean titleSet;
    public int displayOptions;

    public ToolbarWidgetHolder(Toolbar toolbar, boolean style) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.titleSet = this.title != null;
        // 11 is SHOW_HOME | USE_LOGO | SHOW_TITLE; 4 adds HOME_AS_UP when a navigation icon is set.
        int options = 11;
        if (toolbar.getNavigationIcon() != null) {
            options |= 4;
        }
        this.displayOptions = options;
    }
}

package unnamed;

import android.view.View;
import android.view.Window;

// Edge-to-edge set-up of a window for one API level; the base does nothing.
public abstract class WindowConfigurator {
    public void setUp(RangeEntry statusBarStyle, RangeEntry navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    public void applyToWindow(Window window) {
    }
}

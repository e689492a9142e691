/*
 * Applies layout mode 3 to a window's attributes, failing with NullPointerException first if the
 * window is null.
 */
package unnamed;

import android.view.Window;

public class WindowFlagsHelper extends WindowConfigurator {
    @Override
    public void applyToWindow(Window window) {
        window.getClass();
        LayoutParamsHelper.applyLayoutMode(window.getAttributes(), 3);
    }
}

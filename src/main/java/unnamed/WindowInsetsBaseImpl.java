/*
 * An insets controller base built either from a window or from a platform WindowInsetsController.
 * Each is paired with the compat object and passed straight to InsetsControllerBase.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class WindowInsetsBaseImpl extends InsetsControllerBase {
    public WindowInsetsBaseImpl(Window window, ImagePlane compat) {
        super(window, compat);
    }

    public WindowInsetsBaseImpl(WindowInsetsController controller, ImagePlane compat) {
        super(controller, compat);
    }
}

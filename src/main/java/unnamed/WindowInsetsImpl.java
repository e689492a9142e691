/*
 * Abstract layer with no extra behavior; its two constructors pass either a Window or a
 * WindowInsetsController, together with the view, to the base class.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class WindowInsetsImpl extends WindowInsetsBaseImpl {

    public WindowInsetsImpl(Window window, ImagePlane view) {
        super(window, view);
    }

    public WindowInsetsImpl(WindowInsetsController insetsController, ImagePlane view) {
        super(insetsController, view);
    }

}

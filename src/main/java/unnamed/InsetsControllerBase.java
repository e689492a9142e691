/*
 * Bridges the generic light-bar setters to abstract appearance methods over a platform
 * WindowInsetsController, keeping the compat object alongside. Subclasses implement the three
 * abstract appearance methods. setLightStatusBars and setLightNavigationBars only forward to them,
 * so the subclass alone decides how the bars change.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

// A window's insets controller (API 30) with the keyboard controller it was built with.
public abstract class InsetsControllerBase extends InsetsControllerImpl {
    public final WindowInsetsController controller;
    public final ImagePlane compat;
    public final Window window;

    public InsetsControllerBase(WindowInsetsController controller, ImagePlane compat) {
        this.controller = controller;
        this.compat = compat;
        this.window = null;
    }

    /**
     * Takes the controller from window.getInsetsController(), an API 30 call, and keeps the
     * window. The other constructor leaves window null, so subclasses can see either form.
     */
    public InsetsControllerBase(Window window, ImagePlane compat) {
        this.controller = window.getInsetsController();
        this.compat = compat;
        this.window = window;
    }

    public abstract boolean isAppearanceLightStatusBars();

    public abstract void setAppearanceLightStatusBars(boolean isLight);

    public abstract void setAppearanceLightNavigationBars(boolean isLight);

    @Override
    public void setLightStatusBars(boolean isLight) {
        setAppearanceLightStatusBars(isLight);
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
        setAppearanceLightNavigationBars(isLight);
    }
}

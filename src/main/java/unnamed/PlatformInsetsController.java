/*
 * Reads and sets light status-bar and navigation-bar appearance through the controller field
 * inherited from InsetsControllerBase.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

// API 30 to 34: the bar appearance through the window's WindowInsetsController.
public final class PlatformInsetsController extends InsetsControllerBase {
    public PlatformInsetsController(Window window, ImagePlane keyboard) {
        super(window, keyboard);
    }

    @Override
    public boolean isAppearanceLightStatusBars() {
        // Reports light status bars when the APPEARANCE_LIGHT_STATUS_BARS bit is set among the
        // current appearance flags.
        return (controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    @Override
    public void setAppearanceLightStatusBars(boolean isLight) {
        int bit = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // The mask argument limits the change to this one bit: passing bit sets it and 0 clears
        // it, leaving every other appearance flag as it was.
        controller.setSystemBarsAppearance(isLight ? bit : 0, bit);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean isLight) {
        int bit = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(isLight ? bit : 0, bit);
    }
}

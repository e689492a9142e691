/*
 * Reads and toggles the light-appearance bits of the system bars through a platform
 * WindowInsetsController. Both constructors pass their argument and the ImagePlane to the base
 * class, and every method here works on the inherited controller field.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class Api30InsetsController extends InsetsControllerBase {
    public Api30InsetsController(WindowInsetsController insetsController,
                          ImagePlane compat) {
        super(insetsController, compat);
    }

    public Api30InsetsController(Window window,
                          ImagePlane compat) {
        super(window, compat);
    }

    @Override
    public final boolean isAppearanceLightStatusBars() {
        // Other appearance flags are masked off, so only the light status bar bit decides the
        // result.
        return (controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean isLight) {
        if (isLight) {
            // Passing the flag as both value and mask sets that bit and leaves every other
            // appearance flag as it was.
            controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else {
            // A zero value under the same mask clears only the light status bar bit.
            controller.setSystemBarsAppearance(0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean isLight) {
        if (isLight) {
            controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        } else {
            controller.setSystemBarsAppearance(0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }
}

/*
 * Adds light navigation bar support to the legacy controller, through the system UI flag that API
 * 26 introduced.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class Api26InsetsController extends LegacyInsetsController {
    public Api26InsetsController(Window window, ImagePlane keyboard) {
        super(window, keyboard);
    }

    @Override
    public void setLightNavigationBars(boolean isLight) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLight);
    }
}

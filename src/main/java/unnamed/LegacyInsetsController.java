/*
 * Sets status bar icon lightness by toggling one bit of the decor view's system UI visibility
 * flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

// Below API 26: light status bar icons through the decor view's system UI flags (API 23 and up).
public class LegacyInsetsController extends InsetsControllerImpl {
    public final Window window;
    public final ImagePlane keyboard;

    public LegacyInsetsController(Window window, ImagePlane keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    public final void setSystemUiFlag(int flag, boolean set) {
        View decorView = this.window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Read-modify-write keeps every other flag: with flags 0x0500 and flag 0x2000, set gives
        // 0x2500 and clear leaves 0x0500.
        decorView.setSystemUiVisibility(set ? flags | flag : flags & ~flag);
    }

    @Override
    public void setLightStatusBars(boolean isLight) {
        setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, isLight);
    }

    /**
     * Empty because the light navigation bar flag exists only from API 26.
     */
    @Override
    public void setLightNavigationBars(boolean isLight) {
    }
}

/*
 * Writes a cutout mode into window layout parameters, which take effect only once applied to a
 * window.
 */
package unnamed;

import android.view.WindowManager;

public final class LayoutParamsHelper {
    private LayoutParamsHelper() {
    }

    // Sets layoutInDisplayCutoutMode (3 is ALWAYS).
    public static void applyLayoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}

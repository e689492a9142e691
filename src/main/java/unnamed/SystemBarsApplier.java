/*
 * Draws the window edge to edge and colours the status and navigation bars, taking each colour
 * from a pair. The end value is used when the matching flag is true and the start value otherwise.
 * It then picks an insets controller by API level and requests light bar icons exactly when the
 * matching flag is false.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowCompat;

public class SystemBarsApplier extends WindowPolicy {
    @Override
    public void applyWindowStyle(@NonNull RangeEntry statusBarStyle, @NonNull RangeEntry navigationBarStyle, @NonNull Window window, @NonNull View decorView, boolean z, boolean z2) {
        // These getClass() calls make any null argument fail with a NullPointerException before
        // the window is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        decorView.getClass();
        WindowCompat.setDecorFitsSystemWindows(window, false);

        window.setStatusBarColor(z ? statusBarStyle.end : statusBarStyle.start);
        window.setNavigationBarColor(z2 ? navigationBarStyle.end : navigationBarStyle.start);
        ImagePlane windowInsetsListener = new KeyboardController(decorView);
        InsetsControllerImpl controller;
        // Checks run from the highest API level down, so API 33 takes the >= 30 branch and API 28
        // the >= 26 branch.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new Api30InsetsController(window, windowInsetsListener);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new PlatformInsetsController(window, windowInsetsListener);
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new Api26InsetsController(window, windowInsetsListener);
        } else {
            controller = new LegacyInsetsController(window, windowInsetsListener);
        }
        controller.setLightStatusBars(!z);
        controller.setLightNavigationBars(!z2);
    }

}
